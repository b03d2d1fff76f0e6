/*
 * Implements CitiesDao against a RoomDatabase. An insertion adapter binds each CityEntity into an
 * INSERT OR IGNORE statement. getCities wraps a SELECT in LiveData from the invalidation tracker,
 * so the list is queried again whenever the cities table is written. Each row maps to the
 * CityEntity constructor in the order id, name, stations.
 */
package calrero.app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import calrero.app.database.entity.CityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CitiesDao_Impl implements CitiesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity;

  public CitiesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `cities` (`id`,`name`,`stations`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CityEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getStations() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStations());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<CityEntity> cities) {
    // The whole list is inserted in one transaction: an exception rolls back every row from this
    // call, while rows skipped by OR IGNORE do not fail it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityEntity.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public androidx.lifecycle.LiveData<List<CityEntity>> getCities() {
    final String _sql = "SELECT * FROM cities ORDER BY name ASC";
    // The pooled query object has no bind arguments and is held for the LiveData's lifetime, then
    // returned to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{
        "cities"}, new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() throws Exception {
        // Column indexes are looked up by name on each run, and a column absent from the result
        // throws rather than reading the wrong field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStations = CursorUtil.getColumnIndexOrThrow(_cursor, "stations");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _item_id;
            _item_id = _cursor.getInt(_cursorIndexOfId);
            final String _item_name;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_name = null;
            } else {
              _item_name = _cursor.getString(_cursorIndexOfName);
            }
            final String _item_stations;
            if (_cursor.isNull(_cursorIndexOfStations)) {
              _item_stations = null;
            } else {
              _item_stations = _cursor.getString(_cursorIndexOfStations);
            }
            final CityEntity _item = new CityEntity(_item_id,_item_name,_item_stations);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if converting a row throws.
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
    // No type converters are needed because every column maps directly to int or String.
    return Collections.emptyList();
  }
}
