/*
 * Implements license plate data access over a Room database, turning LicensePlateEntity objects
 * into rows of the license_plates table and back. The constructor builds an insert adapter, a
 * delete adapter and an update adapter, plus two reusable update statements, all tied to the same
 * RoomDatabase. Each write runs in its own transaction, which commits only if the statement
 * finishes without throwing. The two readers return LiveData that reruns its query whenever
 * license_plates is written. Leaving a single plate marked as default takes clearAllDefaults
 * followed by setDefault, because setDefault never resets other rows.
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

public final class LicensePlatesDao_SmartCityDatabase_Impl implements LicensePlatesDao {
  /**
   * Shared by every adapter, statement and query below; each public method opens and ends its
   * transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LicensePlateEntity> __insertionAdapterOfLicensePlateEntity;

  private final EntityDeletionOrUpdateAdapter<LicensePlateEntity> __deletionAdapterOfLicensePlateEntity;

  private final EntityDeletionOrUpdateAdapter<LicensePlateEntity> __updateAdapterOfLicensePlateEntity;

  /**
   * Compiled once and reused: acquire() hands the statement out and release() gives it back, so
   * each use releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDefault;

  private final SharedSQLiteStatement __preparedStmtOfClearAllDefaults;

  public LicensePlatesDao_SmartCityDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicensePlateEntity = new EntityInsertionAdapter<LicensePlateEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without an error, a row that would break a table constraint, so any
        // stored values, isDefault included, stay as they were.
        return "INSERT OR IGNORE INTO `license_plates` (`number`,`isDefault`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LicensePlateEntity entity) {
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNumber());
        }
        // isDefault is a nullable Boolean stored as an integer: null binds SQL NULL, true binds 1
        // and false binds 0.
        final Integer _tmp;
        if (entity.getDefault() == null) {
          _tmp = null;
        } else {
          _tmp = (entity.getDefault() ? 1 : 0);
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
        // Rows are matched by number alone; a null number binds NULL, and number = NULL is never
        // true in SQL, so nothing is deleted.
        return "DELETE FROM `license_plates` WHERE `number` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LicensePlateEntity entity) {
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
        // The number is both set and matched, so update cannot rename a plate: an entity holding
        // "AB-123" only rewrites isDefault on the row already holding "AB-123", and with no such
        // row nothing changes. OR ABORT turns a constraint violation into an exception that rolls
        // the transaction back.
        return "UPDATE OR ABORT `license_plates` SET `number` = ?,`isDefault` = ? WHERE `number` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final LicensePlateEntity entity) {
        if (entity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNumber());
        }
        final Integer _tmp;
        if (entity.getDefault() == null) {
          _tmp = null;
        } else {
          _tmp = (entity.getDefault() ? 1 : 0);
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // Third parameter repeats the number for the WHERE clause.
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
        // Sets the flag only on matching rows; other plates keep their isDefault, so without
        // clearAllDefaults first, more than one row can end up marked.
        final String _query = "UPDATE license_plates SET isDefault = 1 WHERE number = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllDefaults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is reset to 0, including rows whose isDefault was NULL.
        final String _query = "UPDATE license_plates SET isDefault = 0";
        return _query;
      }
    };
  }

  /**
   * Empty because no column needs a type converter: String and Boolean map directly to text and
   * integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LicensePlateEntity licensePlate) {
    // Checks that the call is not made inside a suspending transaction before opening a blocking
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLicensePlateEntity.insert(licensePlate);
      // Without this call endTransaction rolls back, which is what happens when the insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LicensePlateEntity licensePlate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns how many rows changed, but the count is dropped, so callers cannot tell
      // whether any row matched.
      __updateAdapterOfLicensePlateEntity.handle(licensePlate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LicensePlateEntity licensePlate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLicensePlateEntity.handle(licensePlate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setDefault(final String number) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins; a null number binds NULL and matches
    // no row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefault.acquire();
    if (number == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, number);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when executeUpdateDelete threw, so the shared
      // statement stays available for the next call.
      __preparedStmtOfSetDefault.release(_stmt);
    }
  }

  @Override
  public void clearAllDefaults() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllDefaults.acquire();
    __db.beginTransaction();
    try {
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
    // While the LiveData is observed, Room reruns this Callable off the main thread each time
    // license_plates is written, and emits the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"license_plates"}, new Callable<List<LicensePlateEntity>>() {
      @Override
      public List<LicensePlateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          // Sized from the cursor's row count; an empty table yields an empty list, never null.
          final List<LicensePlateEntity> _result = new ArrayList<LicensePlateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LicensePlateEntity _item;
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            // The number goes through the constructor; isDefault is set afterwards.
            _item = new LicensePlateEntity(_tmpNumber);
            final Integer _tmpDefault;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmpDefault = null;
            } else {
              _tmpDefault = _cursor.getInt(_cursorIndexOfDefault);
            }
            final Boolean _tmp;
            if (_tmpDefault == null) {
              _tmp = null;
            } else {
              // Any non-zero stored integer reads back as true, so 2 gives true, 0 gives false and
              // NULL gives null.
              _tmp = _tmpDefault != 0;
            }
            _item.setDefault(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query object once the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public androidx.lifecycle.LiveData<LicensePlateEntity> getDefaultLicensePlate() {
    final String _sql = "SELECT * FROM license_plates WHERE isDefault = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"license_plates"}, new Callable<LicensePlateEntity>() {
      @Override
      public LicensePlateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final LicensePlateEntity _result;
          // Only the first matching row is used; if several rows have isDefault = 1, the one
          // returned depends on the order SQLite yields them, and with none the LiveData emits
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _result = new LicensePlateEntity(_tmpNumber);
            final Integer _tmpDefault;
            if (_cursor.isNull(_cursorIndexOfDefault)) {
              _tmpDefault = null;
            } else {
              _tmpDefault = _cursor.getInt(_cursorIndexOfDefault);
            }
            final Boolean _tmp;
            if (_tmpDefault == null) {
              _tmp = null;
            } else {
              _tmp = _tmpDefault != 0;
            }
            _result.setDefault(_tmp);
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
}
