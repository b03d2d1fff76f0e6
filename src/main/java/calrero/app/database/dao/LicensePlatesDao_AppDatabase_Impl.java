/*
 * Implements LicensePlatesDao on a RoomDatabase. Insert leaves an existing row untouched on
 * conflict; update and delete match rows by number. setDefault and clearAllDefaults reuse shared
 * statements that are acquired, executed in a transaction and released. The Boolean default flag
 * is stored as INTEGER 1, 0 or NULL and read back as true for any non-zero value, false for zero
 * and null for NULL. Both reads are LiveData over the license_plates table, so every write here
 * re-runs them while they are observed.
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
import androidx.room.SharedSQLiteStatement;

import calrero.app.database.entity.LicensePlateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LicensePlatesDao_AppDatabase_Impl implements LicensePlatesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LicensePlateEntity> __insertionAdapterOfLicensePlateEntity;

  private final EntityDeletionOrUpdateAdapter<LicensePlateEntity> __deletionAdapterOfLicensePlateEntity;

  private final EntityDeletionOrUpdateAdapter<LicensePlateEntity> __updateAdapterOfLicensePlateEntity;

  /**
   * Shared statements are compiled once and reused; each acquire must be matched by a release so
   * the cached statement can be handed to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDefault;

  private final SharedSQLiteStatement __preparedStmtOfClearAllDefaults;

  public LicensePlatesDao_AppDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicensePlateEntity = new EntityInsertionAdapter<LicensePlateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `license_plates` (`number`,`isDefault`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LicensePlateEntity entity) {
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNumber());
        }
        // Converts the Boolean flag for SQLite: true becomes 1, false becomes 0, and null stays
        // NULL, so the column keeps all three states.
        final Integer _tmp;
        if (entity.getDefault() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getDefault() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLicensePlateEntity = new EntityDeletionOrUpdateAdapter<LicensePlateEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by number only; the entity's other fields are ignored, and a number with no
        // matching row deletes nothing.
        return "DELETE FROM `license_plates` WHERE `number` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LicensePlateEntity entity) {
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNumber());
        }
      }
    };
    this.__updateAdapterOfLicensePlateEntity = new EntityDeletionOrUpdateAdapter<LicensePlateEntity>(__db) {
      @Override
      public String createQuery() {
        // The number is bound twice, as the new value and in WHERE, both taken from the same
        // entity, so update can change isDefault but never the number; an entity with no matching
        // row changes nothing.
        return "UPDATE OR ABORT `license_plates` SET `number` = ?,`isDefault` = ? WHERE `number` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LicensePlateEntity entity) {
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNumber());
        }
        final Integer _tmp;
        if (entity.getDefault() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getDefault() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
      }
    };
    this.__preparedStmtOfSetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE license_plates SET isDefault = 1 WHERE number = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllDefaults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE license_plates SET isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LicensePlateEntity plate) {
    // Each write runs in its own transaction, so the statement commits or rolls back as a unit
    // before the LiveData reads are refreshed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLicensePlateEntity.insert(plate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LicensePlateEntity plate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLicensePlateEntity.handle(plate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LicensePlateEntity plate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLicensePlateEntity.handle(plate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setDefault(final String registration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefault.acquire();
    // A null registration binds NULL, and number = NULL is never true in SQL, so no row is
    // updated.
    if (registration == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, registration);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally even when the update throws, so the cached statement returns to the
      // shared holder for later calls.
      __preparedStmtOfSetDefault.release(_stmt);
    }
  }

  @Override
  public void clearAllDefaults() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllDefaults.acquire();
    __db.beginTransaction();
    try {
      // Sets isDefault to 0 on every row, including rows where it was NULL.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllDefaults.release(_stmt);
    }
  }

  @Override
  public androidx.lifecycle.LiveData<List<LicensePlateEntity>> getLicensePlates() {
    final String _sql = "SELECT * FROM license_plates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{
        "license_plates"}, new Callable<List<LicensePlateEntity>>() {
      @Override
      public List<LicensePlateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final List<LicensePlateEntity> _result = new ArrayList<LicensePlateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LicensePlateEntity _item;
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            // The entity is built from the number alone; the flag is applied afterwards through
            // setDefault.
            _item = new LicensePlateEntity(_tmpNumber);
            final Boolean _tmp_default;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            // Example: stored 1 gives true, 0 gives false, 2 gives true because any non-zero value
            // counts, and NULL gives null.
            if (_tmp == null) {
              _tmp_default = null;
            } else {
              _tmp_default = _tmp != 0;
            }
            _item.setDefault(_tmp_default);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled RoomSQLiteQuery when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public androidx.lifecycle.LiveData<LicensePlateEntity> getDefaultLicensePlate() {
    final String _sql = "SELECT * FROM license_plates WHERE isDefault = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{
        "license_plates"}, new Callable<LicensePlateEntity>() {
      @Override
      public LicensePlateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final LicensePlateEntity _result;
          // Only the first row is read. If several rows have isDefault = 1, which one comes back
          // depends on SQLite's row order, since the query has no ORDER BY; with no flagged row
          // the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _result = new LicensePlateEntity(_tmpNumber);
            final Boolean _tmp_default;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDefault);
            }
            if (_tmp == null) {
              _tmp_default = null;
            } else {
              _tmp_default = _tmp != 0;
            }
            _result.setDefault(_tmp_default);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // The Boolean-to-integer conversion is done inline above, so no converter classes are
    // required.
    return Collections.emptyList();
  }
}
