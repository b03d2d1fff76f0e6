/*
 * Implements PylonsDao on a Room database for the pylons table. The constructor builds three
 * statement adapters once: insert-or-replace, delete-by-id and update-by-id. Each adapter binds a
 * PylonEntity's ten string fields, or just its id, to numbered placeholders. Each write method
 * wraps its adapter call in a transaction on the shared database. getAllPylons returns a LiveData
 * whose query runs again whenever writes to the pylons table invalidate it, mapping each row back
 * into a new PylonEntity.
 */
package calrero.app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import calrero.app.database.entity.PylonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PylonsDao_SmartCityDatabase_Impl implements PylonsDao {
  /**
   * The single database that every adapter, transaction and query below goes through; it is passed
   * to each adapter so they all write to the same connection.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PylonEntity> __insertionAdapterOfPylonEntity;

  private final EntityDeletionOrUpdateAdapter<PylonEntity> __deletionAdapterOfPylonEntity;

  private final EntityDeletionOrUpdateAdapter<PylonEntity> __updateAdapterOfPylonEntity;

  public PylonsDao_SmartCityDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that conflicts with an existing one, such as a repeated key, replaces
    // the old row instead of making the insert fail.
    this.__insertionAdapterOfPylonEntity = new EntityInsertionAdapter<PylonEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below, so adding or
        // reordering a column means renumbering every bind call.
        return "INSERT OR REPLACE INTO `pylons` (`id`,`name`,`description`,`lat`,`lng`,`dateCreated`,`active`,`status`,`calreroId`,`go2BikeId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Each field is null-checked so a missing value is stored as SQL NULL; for example, a pylon
      // with id "p1" and no name binds "p1" at 1 and NULL at 2. Every value is bound as a string,
      // so lat and lng are stored as text.
      @Override
      public void bind(SupportSQLiteStatement statement, PylonEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getLat() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLng());
        }
        if (entity.getDateCreated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateCreated());
        }
        if (entity.getActive() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActive());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getCalreroId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCalreroId());
        }
        if (entity.getGo2BikeId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGo2BikeId());
        }
      }
    };
    // Only the id is bound, so a delete matches on id alone and ignores the other fields of the
    // passed entity. A null id binds NULL, and id = NULL never matches in SQL, so such a delete
    // removes nothing.
    this.__deletionAdapterOfPylonEntity = new EntityDeletionOrUpdateAdapter<PylonEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pylons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PylonEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfPylonEntity = new EntityDeletionOrUpdateAdapter<PylonEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw. The row is found
        // by the WHERE id placeholder, and id is also set from the same getter, so update can
        // rewrite the other columns but cannot change a pylon's id.
        return "UPDATE OR ABORT `pylons` SET `id` = ?,`name` = ?,`description` = ?,`lat` = ?,`lng` = ?,`dateCreated` = ?,`active` = ?,`status` = ?,`calreroId` = ?,`go2BikeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PylonEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getLat() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLng());
        }
        if (entity.getDateCreated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateCreated());
        }
        if (entity.getActive() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActive());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getCalreroId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCalreroId());
        }
        if (entity.getGo2BikeId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGo2BikeId());
        }
        // Parameter 11 repeats the id for the WHERE clause; it must stay the last index after the
        // ten SET columns.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getId());
        }
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to a String and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PylonEntity pylon) {
    // Room's guard that throws if this blocking method is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // begin, setTransactionSuccessful and end in finally is the commit pattern. If the adapter
    // throws, the success mark is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPylonEntity.insert(pylon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PylonEntity> pylons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element rolls back all
      // of them; an empty list commits no rows.
      __insertionAdapterOfPylonEntity.insert(pylons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PylonEntity pylon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is dropped, so deleting a pylon whose id has no
      // row finishes without error.
      __deletionAdapterOfPylonEntity.handle(pylon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PylonEntity pylon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A pylon whose id matches no row updates nothing and raises no error; a constraint abort
      // throws and the transaction rolls back.
      __updateAdapterOfPylonEntity.handle(pylon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public androidx.lifecycle.LiveData<List<PylonEntity>> getAllPylons() {
    final String _sql = "SELECT * FROM pylons";
    // The pooled query has zero bind arguments. It is kept for the life of the LiveData and reused
    // by every run of call, then released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing "pylons" ties the LiveData to that table, so any insert, delete or update above
    // triggers a fresh run of call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pylons"}, new Callable<List<PylonEntity>>() {
      @Override
      public List<PylonEntity> call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, because SELECT * fixes
          // no column order here. getColumnIndexOrThrow throws if a column is missing, such as
          // after a schema mismatch.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCalreroId = CursorUtil.getColumnIndexOrThrow(_cursor, "calreroId");
          final int _cursorIndexOfGo2BikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "go2BikeId");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<PylonEntity> _result = new ArrayList<PylonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PylonEntity _item;
            _item = new PylonEntity();
            final String _tmpId;
            // A SQL NULL column becomes a null field, mirroring how bind stores null fields as
            // NULL; the same check repeats for each column below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDateCreated(_tmpDateCreated);
            final String _tmpActive;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmpActive = null;
            } else {
              _tmpActive = _cursor.getString(_cursorIndexOfActive);
            }
            _item.setActive(_tmpActive);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpCalreroId;
            if (_cursor.isNull(_cursorIndexOfCalreroId)) {
              _tmpCalreroId = null;
            } else {
              _tmpCalreroId = _cursor.getString(_cursorIndexOfCalreroId);
            }
            _item.setCalreroId(_tmpCalreroId);
            final String _tmpGo2BikeId;
            if (_cursor.isNull(_cursorIndexOfGo2BikeId)) {
              _tmpGo2BikeId = null;
            } else {
              _tmpGo2BikeId = _cursor.getString(_cursorIndexOfGo2BikeId);
            }
            _item.setGo2BikeId(_tmpGo2BikeId);
            // Rows are added in cursor order, which this query leaves unspecified since it has no
            // ORDER BY.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query to RoomSQLiteQuery's pool once the callable is collected, since
        // call reuses it on every run.
        _statement.release();
      }
    });
  }
}
