package calrero.app.database.dao;

import E0.i_2;

import android.database.Cursor;

import androidx.room.h0_2;
import androidx.room.k0_2;
import androidx.room.s_2;
import androidx.room.t_2;
import androidx.room.util.b_2;
import androidx.room.util.c_2;

import calrero.app.database.entity.ParkingSensorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ParkingSensorsDao over the parking_sensors table, keyed by the string id.
 * All columns are stored as text and nullable on both write and read.
 */
public final class ParkingSensorsDao_AppDatabase_Impl implements ParkingSensorsDao {
  private final h0_2 __db;

  private final t_2<ParkingSensorEntity> __insertionAdapterOfParkingSensorEntity;

  private final s_2<ParkingSensorEntity> __deletionAdapterOfParkingSensorEntity;

  private final s_2<ParkingSensorEntity> __updateAdapterOfParkingSensorEntity;

  public ParkingSensorsDao_AppDatabase_Impl(final h0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfParkingSensorEntity = new t_2<ParkingSensorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an existing id deletes the old row and writes the new one, so
        // every column takes the new entity's values, nulls included.
        return "INSERT OR REPLACE INTO `parking_sensors` (`id`,`type`,`status`,`installationDate`,`lastMaintenance`,`deviceId`,`deviceName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final i_2 statement,
          final ParkingSensorEntity entity) {
        if (entity.getId() == null) {
          statement.D0(1);
        } else {
          statement.x(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.D0(2);
        } else {
          statement.x(2, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.D0(3);
        } else {
          statement.x(3, entity.getStatus());
        }
        if (entity.getInstallationDate() == null) {
          statement.D0(4);
        } else {
          statement.x(4, entity.getInstallationDate());
        }
        if (entity.getLastMaintenance() == null) {
          statement.D0(5);
        } else {
          statement.x(5, entity.getLastMaintenance());
        }
        if (entity.getDeviceId() == null) {
          statement.D0(6);
        } else {
          statement.x(6, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.D0(7);
        } else {
          statement.x(7, entity.getDeviceName());
        }
      }
    };
    this.__deletionAdapterOfParkingSensorEntity = new s_2<ParkingSensorEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `parking_sensors` WHERE `id` = ?";
      }

      @Override
      public void bind(final i_2 statement,
          final ParkingSensorEntity entity) {
        if (entity.getId() == null) {
          statement.D0(1);
        } else {
          statement.x(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfParkingSensorEntity = new s_2<ParkingSensorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The id is rebound as parameter
        // 8 so the row is matched by its own id and the key itself never changes.
        return "UPDATE OR ABORT `parking_sensors` SET `id` = ?,`type` = ?,`status` = ?,`installationDate` = ?,`lastMaintenance` = ?,`deviceId` = ?,`deviceName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final i_2 statement,
          final ParkingSensorEntity entity) {
        if (entity.getId() == null) {
          statement.D0(1);
        } else {
          statement.x(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.D0(2);
        } else {
          statement.x(2, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.D0(3);
        } else {
          statement.x(3, entity.getStatus());
        }
        if (entity.getInstallationDate() == null) {
          statement.D0(4);
        } else {
          statement.x(4, entity.getInstallationDate());
        }
        if (entity.getLastMaintenance() == null) {
          statement.D0(5);
        } else {
          statement.x(5, entity.getLastMaintenance());
        }
        if (entity.getDeviceId() == null) {
          statement.D0(6);
        } else {
          statement.x(6, entity.getDeviceId());
        }
        if (entity.getDeviceName() == null) {
          statement.D0(7);
        } else {
          statement.x(7, entity.getDeviceName());
        }
        // A null id binds NULL here, which matches no row, so updating a sensor without an id is a
        // no-op.
        if (entity.getId() == null) {
          statement.D0(8);
        } else {
          statement.x(8, entity.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ParkingSensorEntity parkingSensorEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParkingSensorEntity.insert(parkingSensorEntity);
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
      __deletionAdapterOfParkingSensorEntity.handle(parkingSensorEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public androidx.lifecycle.h0_2<List<ParkingSensorEntity>> getAllParkingSensors() {
    final String _sql = "SELECT * FROM parking_sensors";
    final k0_2 _statement = k0_2.f(_sql, 0);
    // The callable is re-run each time parking_sensors is invalidated, so every write through this
    // DAO pushes a fresh full list to observers.
    return __db.getInvalidationTracker().b(new String[]{"parking_sensors"}, new Callable<List<ParkingSensorEntity>>() {
      @Override
      public List<ParkingSensorEntity> call() throws Exception {
        // Cursor indices are looked up by column name, so the order of columns in SELECT * does
        // not matter.
        final Cursor _cursor = c_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.c(_cursor, "id");
          final int _cursorIndexOfType = b_2.c(_cursor, "type");
          final int _cursorIndexOfStatus = b_2.c(_cursor, "status");
          final int _cursorIndexOfInstallationDate = b_2.c(_cursor, "installationDate");
          final int _cursorIndexOfLastMaintenance = b_2.c(_cursor, "lastMaintenance");
          final int _cursorIndexOfDeviceId = b_2.c(_cursor, "deviceId");
          final int _cursorIndexOfDeviceName = b_2.c(_cursor, "deviceName");
          // The list is sized from the row count up front. An empty table yields an empty list,
          // never null.
          final List<ParkingSensorEntity> _result = new ArrayList<ParkingSensorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParkingSensorEntity _item;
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
          // The cursor is closed even if reading a row throws, so a failed query does not leak it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query statement is released only when this callable is finalized, since it is reused
        // on every re-query.
        _statement.h();
      }
    });
  }
}
