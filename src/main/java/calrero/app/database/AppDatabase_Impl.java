/*
 * Implements AppDatabase on Room's runtime. createOpenHelper supplies the SQL that creates, drops
 * and checks the cities, license_plates and parking_sensors tables; the invalidation tracker
 * watches those same tables; and each DAO getter builds its DAO once, on first use. When SQLite
 * opens the file, the delegate's callbacks create the tables on first open and compare them with
 * the expected schema. Table names, column lists and the identity hash must agree across all these
 * places.
 */
package calrero.app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import calrero.app.database.dao.CitiesDao;
import calrero.app.database.dao.CitiesDao_Impl;
import calrero.app.database.dao.LicensePlatesDao;
import calrero.app.database.dao.LicensePlatesDao_AppDatabase_Impl;
import calrero.app.database.dao.ParkingSensorsDao;
import calrero.app.database.dao.ParkingSensorsDao_AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the cities, license_plates and parking_sensors tables, written in the manner
 * of SmartCityDatabase_Impl.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a DAO built under the lock is fully visible to threads that read the field
   * without locking.
   */
  private volatile CitiesDao _citiesDao;

  private volatile LicensePlatesDao _licensePlatesDao;

  private volatile ParkingSensorsDao _parkingSensorsDao;

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since deleting every row blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `license_plates`");
      _db.execSQL("DELETE FROM `parking_sensors`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint writes the changed pages to the main file so
      // the VACUUM below can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when this call is not nested
      // in an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; observed queries on these three tables are re-run when any of
    // them changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cities","license_plates","parking_sensors");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Version 1 matches the @Database version; Room compares it with the file's version to decide
    // whether to migrate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT, `stations` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `license_plates` (`number` TEXT NOT NULL, `isDefault` INTEGER, PRIMARY KEY(`number`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parking_sensors` (`id` TEXT NOT NULL, `type` TEXT, `status` TEXT, `installationDate` TEXT, `lastMaintenance` TEXT, `deviceId` TEXT, `deviceName` TEXT, PRIMARY KEY(`id`))");
        // The stored identity hash is compared on later opens with the one passed to
        // RoomOpenHelper below; a different hash means the file was built for another schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b0d3c2a4f1e8d9b7a5c3e1f2d4b6a80')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `license_plates`");
        _db.execSQL("DROP TABLE IF EXISTS `parking_sensors`");
        // mCallbacks holds the callbacks added on the database builder; here they learn that all
        // data was dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set and invalidation tracking started before the builder's callbacks run,
        // so those callbacks can already query.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops Room's full-text sync triggers before a migration changes the tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(3);
        // Arguments: name, SQL type, not-null, position in the primary key (0 when not part of
        // it), default value and origin; id is the only key column.
        _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCities.put("stations", new TableInfo.Column("stations", "TEXT", false, 0, null, 1));
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, new HashSet(0), new HashSet(0));
        // Reads the table as it exists in the file; a missing table or any differing column makes
        // the comparison fail.
        final TableInfo _existingCities = TableInfo.read(_db, "cities");
        if (!_infoCities.equals(_existingCities)) {
          // The message names table and entity and lists expected against found; a false result
          // stops Room from opening the database.
          return new RoomOpenHelper.ValidationResult(false, "cities(calrero.app.database.entity.CityEntity).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        final HashMap<String, TableInfo.Column> _columnsLicensePlates = new HashMap<String, TableInfo.Column>(2);
        // number is a not-null text key, so each plate number is stored once.
        _columnsLicensePlates.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, 1));
        _columnsLicensePlates.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, 1));
        final TableInfo _infoLicensePlates = new TableInfo("license_plates", _columnsLicensePlates, new HashSet(0), new HashSet(0));
        final TableInfo _existingLicensePlates = TableInfo.read(_db, "license_plates");
        if (!_infoLicensePlates.equals(_existingLicensePlates)) {
          return new RoomOpenHelper.ValidationResult(false, "license_plates(calrero.app.database.entity.LicensePlateEntity).\n"
                  + " Expected:\n" + _infoLicensePlates + "\n"
                  + " Found:\n" + _existingLicensePlates);
        }
        final HashMap<String, TableInfo.Column> _columnsParkingSensors = new HashMap<String, TableInfo.Column>(7);
        // Sensor ids are text keys, and every other sensor column accepts null.
        _columnsParkingSensors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsParkingSensors.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("installationDate", new TableInfo.Column("installationDate", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("lastMaintenance", new TableInfo.Column("lastMaintenance", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, 1));
        final TableInfo _infoParkingSensors = new TableInfo("parking_sensors", _columnsParkingSensors, new HashSet(0), new HashSet(0));
        final TableInfo _existingParkingSensors = TableInfo.read(_db, "parking_sensors");
        if (!_infoParkingSensors.equals(_existingParkingSensors)) {
          return new RoomOpenHelper.ValidationResult(false, "parking_sensors(calrero.app.database.entity.ParkingSensorEntity).\n"
                  + " Expected:\n" + _infoParkingSensors + "\n"
                  + " Found:\n" + _existingParkingSensors);
        }
        // All three tables match, so the open continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b0d3c2a4f1e8d9b7a5c3e1f2d4b6a80", "3f9a1c7e5b2d8046e1c3a5b7d9f20486");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build();
    // The configured factory builds the SQLite helper under the name Room was given, app.db in
    // BasicApp.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are defined.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converters it needs, and Room checks that the builder supplied
    // them.
    _typeConvertersMap.put(CitiesDao.class, CitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LicensePlatesDao.class, LicensePlatesDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParkingSensorsDao.class, ParkingSensorsDao_AppDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CitiesDao citiesDao() {
    // Double-checked locking: the fast path returns a built DAO without locking, and the second
    // null check inside the lock stops two threads from each building one.
    if (_citiesDao != null) {
      return _citiesDao;
    }
    synchronized(this) {
      if (_citiesDao == null) {
        _citiesDao = new CitiesDao_Impl(this);
      }
      return _citiesDao;
    }
  }

  @Override
  public LicensePlatesDao licensePlatesDao() {
    // Same pattern as citiesDao, for the license plates DAO.
    if (_licensePlatesDao != null) {
      return _licensePlatesDao;
    }
    synchronized(this) {
      if (_licensePlatesDao == null) {
        _licensePlatesDao = new LicensePlatesDao_AppDatabase_Impl(this);
      }
      return _licensePlatesDao;
    }
  }

  @Override
  public ParkingSensorsDao parkingSensorsDao() {
    // Same pattern as citiesDao, for the parking sensors DAO.
    if (_parkingSensorsDao != null) {
      return _parkingSensorsDao;
    }
    synchronized(this) {
      if (_parkingSensorsDao == null) {
        _parkingSensorsDao = new ParkingSensorsDao_AppDatabase_Impl(this);
      }
      return _parkingSensorsDao;
    }
  }
}
