/*
 * Implements parking sensor data access over a Room database, mapping each ParkingSensorEntity to
 * a row of parking_sensors made of seven text columns, each of which may be NULL. The constructor
 * builds an insert adapter, a delete adapter and an update adapter on the shared RoomDatabase.
 * Each write method wraps its adapter call in a transaction that commits only when no exception is
 * thrown. getAllParkingSensors returns LiveData whose query reruns whenever parking_sensors is
 * written, rebuilding each entity through its no-argument constructor and setters. Dates are
 * stored and read back as plain strings, with no conversion.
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

import calrero.app.database.entity.ParkingSensorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ParkingSensorsDao_AppDatabase_Impl implements ParkingSensorsDao {
  /**
   * Shared by the three adapters and the query; every transaction begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ParkingSensorEntity> __insertionAdapterOfParkingSensorEntity;

  private final EntityDeletionOrUpdateAdapter<ParkingSensorEntity> __deletionAdapterOfParkingSensorEntity;

  private final EntityDeletionOrUpdateAdapter<ParkingSensorEntity> __updateAdapterOfParkingSensorEntity;

  public ParkingSensorsDao_AppDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParkingSensorEntity = new EntityInsertionAdapter<ParkingSensorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a unique or primary key constraint removes the
        // old row, and the new one is written whole. Fields left null in the entity therefore
        // become NULL instead of keeping their stored values.
        return "INSERT OR REPLACE INTO `parking_sensors` (`id`,`type`,`status`,`installationDate`,`lastMaintenance`,`deviceId`,`deviceName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ParkingSensorEntity entity) {
        // Parameters 1 to 7 follow the column list of the query: id, type, status,
        // installationDate, lastMaintenance, deviceId, deviceName; each null getter binds SQL
        // NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        if (entity.getInstallationDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInstallationDate());
        }
        if (entity.getLastMaintenance() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastMaintenance());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDeviceName());
        }
      }
    };
    this.__deletionAdapterOfParkingSensorEntity = new EntityDeletionOrUpdateAdapter<ParkingSensorEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone and ignores the entity's other fields; a null id deletes nothing,
        // because id = NULL is never true in SQL.
        return "DELETE FROM `parking_sensors` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ParkingSensorEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfParkingSensorEntity = new EntityDeletionOrUpdateAdapter<ParkingSensorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, rolling back the enclosing transaction.
        // Since id is both set and matched, update can rewrite the other six columns but never
        // move a row to a new id.
        return "UPDATE OR ABORT `parking_sensors` SET `id` = ?,`type` = ?,`status` = ?,`installationDate` = ?,`lastMaintenance` = ?,`deviceId` = ?,`deviceName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ParkingSensorEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStatus());
        }
        if (entity.getInstallationDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInstallationDate());
        }
        if (entity.getLastMaintenance() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastMaintenance());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDeviceName());
        }
        // Parameter 8 is the id again, for the WHERE clause; an entity whose id has no row updates
        // nothing and inserts nothing.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
      }
    };
  }

  /**
   * Empty because every column is a String that SQLite stores as text directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ParkingSensorEntity parkingSensorEntity) {
    // Refuses to run from within a suspending transaction, then opens a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParkingSensorEntity.insert(parkingSensorEntity);
      // Reached only when the insert did not throw; otherwise endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ParkingSensorEntity> parkingSensorEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload runs one insert per element in list order, all in this single
      // transaction. If any element fails, the whole batch is discarded. An empty list commits
      // with no change, and a later element sharing an earlier one's key replaces it within the
      // same call.
      __insertionAdapterOfParkingSensorEntity.insert(parkingSensorEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ParkingSensorEntity parkingSensorEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the count of rows changed, but the count is dropped, so callers cannot
      // tell whether a row matched.
      __updateAdapterOfParkingSensorEntity.handle(parkingSensorEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ParkingSensorEntity parkingSensorEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a sensor that is not in the table changes nothing and raises no error.
      __deletionAdapterOfParkingSensorEntity.handle(parkingSensorEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public androidx.lifecycle.LiveData<List<ParkingSensorEntity>> getAllParkingSensors() {
    final String _sql = "SELECT * FROM parking_sensors";
    // An argument-free query taken from Room's pool and kept for the life of the LiveData, since
    // every rerun of call() reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, the LiveData reruns call() off the main thread each time parking_sensors is
    // written, and emits the fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parking_sensors"}, new Callable<List<ParkingSensorEntity>>() {
      @Override
      public List<ParkingSensorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * works whatever order the table defines; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
          final int _cursorIndexOfLastMaintenance = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMaintenance");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          // Sized from the row count; no rows gives an empty list, not null.
          final List<ParkingSensorEntity> _result = new ArrayList<ParkingSensorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParkingSensorEntity _item;
            // Each row fills a fresh entity through setters; a NULL column leaves that field null,
            // and any other value is read as a string.
            _item = new ParkingSensorEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpInstallationDate;
            if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
              _tmpInstallationDate = null;
            } else {
              _tmpInstallationDate = _cursor.getString(_cursorIndexOfInstallationDate);
            }
            _item.setInstallationDate(_tmpInstallationDate);
            final String _tmpLastMaintenance;
            if (_cursor.isNull(_cursorIndexOfLastMaintenance)) {
              _tmpLastMaintenance = null;
            } else {
              _tmpLastMaintenance = _cursor.getString(_cursorIndexOfLastMaintenance);
            }
            _item.setLastMaintenance(_tmpLastMaintenance);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failing read or setter does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the Callable is garbage collected.
        _statement.release();
      }
    });
  }
}
