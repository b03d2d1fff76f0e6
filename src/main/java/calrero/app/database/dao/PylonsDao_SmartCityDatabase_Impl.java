package calrero.app.database.dao;

import E0.i_2;

import android.database.Cursor;

import androidx.room.h0_2;
import androidx.room.k0_2;
import androidx.room.s_2;
import androidx.room.t_2;
import androidx.room.util.b_2;
import androidx.room.util.c_2;

import calrero.app.database.entity.PylonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PylonsDao_SmartCityDatabase_Impl implements PylonsDao {
  private final h0_2 __db;

  private final t_2<PylonEntity> __insertionAdapterOfPylonEntity;

  private final s_2<PylonEntity> __deletionAdapterOfPylonEntity;

  private final s_2<PylonEntity> __updateAdapterOfPylonEntity;

  public PylonsDao_SmartCityDatabase_Impl(h0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPylonEntity = new t_2<PylonEntity>(__db) {
      @Override
      public String createQuery() {
        // Each entity binds ten values whose order must match the column list; an entity whose id
        // already exists replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `pylons` (`id`,`name`,`description`,`lat`,`lng`,`dateCreated`,`active`,`status`,`calreroId`,`go2BikeId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(i_2 statement, PylonEntity entity) {
        // A null getter result is bound as SQL NULL, so every column here may hold NULL.
        if (entity.getId() == null) {
          statement.D0(1);
        } else {
          statement.x(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.D0(2);
        } else {
          statement.x(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.D0(3);
        } else {
          statement.x(3, entity.getDescription());
        }
        if (entity.getLat() == null) {
          statement.D0(4);
        } else {
          statement.x(4, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.D0(5);
        } else {
          statement.x(5, entity.getLng());
        }
        if (entity.getDateCreated() == null) {
          statement.D0(6);
        } else {
          statement.x(6, entity.getDateCreated());
        }
        if (entity.getActive() == null) {
          statement.D0(7);
        } else {
          statement.x(7, entity.getActive());
        }
        if (entity.getStatus() == null) {
          statement.D0(8);
        } else {
          statement.x(8, entity.getStatus());
        }
        if (entity.getCalreroId() == null) {
          statement.D0(9);
        } else {
          statement.x(9, entity.getCalreroId());
        }
        if (entity.getGo2BikeId() == null) {
          statement.D0(10);
        } else {
          statement.x(10, entity.getGo2BikeId());
        }
      }
    };
    this.__deletionAdapterOfPylonEntity = new s_2<PylonEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on id alone; deleting an entity with a null id binds NULL, and "id =
        // NULL" matches no row.
        return "DELETE FROM `pylons` WHERE `id` = ?";
      }

      @Override
      public void bind(i_2 statement, PylonEntity entity) {
        if (entity.getId() == null) {
          statement.D0(1);
        } else {
          statement.x(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfPylonEntity = new s_2<PylonEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: as the new value at index 1 and as the match key at index 11.
        // Changing the id in the entity without the old value means no row matches.
        return "UPDATE OR ABORT `pylons` SET `id` = ?,`name` = ?,`description` = ?,`lat` = ?,`lng` = ?,`dateCreated` = ?,`active` = ?,`status` = ?,`calreroId` = ?,`go2BikeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(i_2 statement, PylonEntity entity) {
        if (entity.getId() == null) {
          statement.D0(1);
        } else {
          statement.x(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.D0(2);
        } else {
          statement.x(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.D0(3);
        } else {
          statement.x(3, entity.getDescription());
        }
        if (entity.getLat() == null) {
          statement.D0(4);
        } else {
          statement.x(4, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.D0(5);
        } else {
          statement.x(5, entity.getLng());
        }
        if (entity.getDateCreated() == null) {
          statement.D0(6);
        } else {
          statement.x(6, entity.getDateCreated());
        }
        if (entity.getActive() == null) {
          statement.D0(7);
        } else {
          statement.x(7, entity.getActive());
        }
        if (entity.getStatus() == null) {
          statement.D0(8);
        } else {
          statement.x(8, entity.getStatus());
        }
        if (entity.getCalreroId() == null) {
          statement.D0(9);
        } else {
          statement.x(9, entity.getCalreroId());
        }
        if (entity.getGo2BikeId() == null) {
          statement.D0(10);
        } else {
          statement.x(10, entity.getGo2BikeId());
        }
        // Index 11 is the WHERE key, so it must use the same id that selects the row to update.
        if (entity.getId() == null) {
          statement.D0(11);
        } else {
          statement.x(11, entity.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is mapped straight to a String.
    return Collections.emptyList();
  }

  @Override
  public void insert(final PylonEntity pylon) {
    // Blocking calls must not run inside a suspending transaction; the assert fails fast instead
    // of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPylonEntity.insert(pylon);
      // Marking success before endTransaction commits; if insert throws, this is skipped and
      // endTransaction rolls back.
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
      // The whole list goes in one transaction, so a failure on any element rolls back the entire
      // batch. An empty list writes nothing.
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
      // A row that does not exist is simply left unchanged; ABORT applies only to constraint
      // conflicts.
      __updateAdapterOfPylonEntity.handle(pylon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public androidx.lifecycle.h0_2<List<PylonEntity>> getAllPylons() {
    final String _sql = "SELECT * FROM pylons";
    final k0_2 _statement = k0_2.f(_sql, 0);
    // The query reruns whenever the pylons table is invalidated, so observers receive a fresh full
    // list after each write.
    return __db.getInvalidationTracker().b(new String[]{"pylons"}, new Callable<List<PylonEntity>>() {
      @Override
      public List<PylonEntity> call() throws Exception {
        final Cursor _cursor = c_2.f(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping still works if column order in the table
          // changes.
          final int _cursorIndexOfId = b_2.c(_cursor, "id");
          final int _cursorIndexOfName = b_2.c(_cursor, "name");
          final int _cursorIndexOfDescription = b_2.c(_cursor, "description");
          final int _cursorIndexOfLat = b_2.c(_cursor, "lat");
          final int _cursorIndexOfLng = b_2.c(_cursor, "lng");
          final int _cursorIndexOfDateCreated = b_2.c(_cursor, "dateCreated");
          final int _cursorIndexOfActive = b_2.c(_cursor, "active");
          final int _cursorIndexOfStatus = b_2.c(_cursor, "status");
          final int _cursorIndexOfCalreroId = b_2.c(_cursor, "calreroId");
          final int _cursorIndexOfGo2BikeId = b_2.c(_cursor, "go2BikeId");
          // Capacity is set from the row count to avoid regrowing; an empty table yields an empty
          // list, never null.
          final List<PylonEntity> _result = new ArrayList<PylonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PylonEntity _item;
            _item = new PylonEntity();
            final String _tmpId;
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
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The prepared statement is released only when this callable is collected, since the query
        // can rerun many times.
        _statement.h();
      }
    });
  }
}
