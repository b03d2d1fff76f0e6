/*
 * Room database implementation for three tables: pylons, parking sensors and license plates.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema at version 1, then passes it as the callback to the open-helper factory from
 * DatabaseConfiguration. onOpen stores the open database and starts the invalidation tracker. That
 * tracker watches the same three table names, so LiveData queries re-run after writes. The DAO
 * accessors lazily create one DAO per database instance and pass this object to each.
 * clearAllTables empties all three tables in one transaction and then compacts the file.
 */
package calrero.app.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import calrero.app.database.dao.LicensePlatesDao;
import calrero.app.database.dao.LicensePlatesDao_SmartCityDatabase_Impl;
import calrero.app.database.dao.ParkingSensorsDao;
import calrero.app.database.dao.ParkingSensorsDao_AppDatabase_Impl;
import calrero.app.database.dao.PylonsDao;
import calrero.app.database.dao.PylonsDao_SmartCityDatabase_Impl;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SmartCityDatabase_Impl extends SmartCityDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block in its accessor is fully visible
   * to threads that read the field without the lock; the same applies to the two fields below.
   */
  private volatile PylonsDao _pylonsDao;

  private volatile ParkingSensorsDao _parkingSensorsDao;

  private volatile LicensePlatesDao _licensePlatesDao;

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the others back, so the tables are not left half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pylons`");
      _db.execSQL("DELETE FROM `parking_sensors`");
      _db.execSQL("DELETE FROM `license_plates`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint after the transaction writes logged pages back into the main file
      // before VACUUM runs; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called while an
      // enclosing transaction is open, endTransaction above only closes the inner level, so the
      // vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps are empty and only the three listed
    // table names are observed; a table left out of this list would never trigger LiveData
    // refreshes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pylons","parking_sensors","license_plates");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings passed after the delegate are the
    // identity hashes RoomOpenHelper checks; the first is the same value that createAllTables
    // writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already holds some of the tables. Every
        // non-key column is nullable, matching the notNull=false entries in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pylons` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `lat` TEXT, `lng` TEXT, `dateCreated` TEXT, `active` TEXT, `status` TEXT, `calreroId` TEXT, `go2BikeId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parking_sensors` (`id` TEXT NOT NULL, `type` TEXT, `status` TEXT, `installationDate` TEXT, `lastMaintenance` TEXT, `deviceId` TEXT, `deviceName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `license_plates` (`number` TEXT NOT NULL, `isDefault` INTEGER, PRIMARY KEY(`number`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row uses a fixed id, so INSERT OR REPLACE overwrites it rather than adding rows, and
        // one identity hash stays recorded.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2efce929097a7875f191eb03366ff620')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Drops only the three entity tables and leaves room_master_table, then notifies each
        // registered callback that a destructive migration took place.
        _db.execSQL("DROP TABLE IF EXISTS `pylons`");
        _db.execSQL("DROP TABLE IF EXISTS `parking_sensors`");
        _db.execSQL("DROP TABLE IF EXISTS `license_plates`");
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
        // Stored before the tracker is initialised and before user callbacks run, so code reached
        // from either can use the open database.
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
        // Clears FTS sync triggers before any migration step touches the tables; no shadow tables
        // are declared in this schema.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file, returning at the first mismatch with a message that names the entity class
        // and prints both descriptions. Column arguments are name, declared type, not-null flag,
        // primary-key position (1 for the single key column, 0 otherwise) and default value
        // (none).
        final HashMap<String, TableInfo.Column> _columnsPylons = new HashMap<String, TableInfo.Column>(10);
        _columnsPylons.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPylons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPylons.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPylons.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsPylons.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, 1));
        _columnsPylons.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0, null, 1));
        _columnsPylons.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, 1));
        _columnsPylons.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsPylons.put("calreroId", new TableInfo.Column("calreroId", "TEXT", false, 0, null, 1));
        _columnsPylons.put("go2BikeId", new TableInfo.Column("go2BikeId", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPylons = new HashSet(0);
        final HashSet _indicesPylons = new HashSet(0);
        final TableInfo _infoPylons = new TableInfo("pylons", _columnsPylons, _foreignKeysPylons, _indicesPylons);
        final TableInfo _existingPylons = TableInfo.read(_db, "pylons");
        // Any difference in column names, declared types, nullability or key position fails here;
        // for example, a pylons table whose name column were NOT NULL would be reported with
        // expected and found shapes.
        if (!_infoPylons.equals(_existingPylons)) {
          return new RoomOpenHelper.ValidationResult(false, "pylons(calrero.app.database.entity.PylonEntity).\n"
                  + " Expected:\n" + _infoPylons + "\n"
                  + " Found:\n" + _existingPylons);
        }
        final HashMap<String, TableInfo.Column> _columnsParkingSensors = new HashMap<String, TableInfo.Column>(7);
        _columnsParkingSensors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsParkingSensors.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("installationDate", new TableInfo.Column("installationDate", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("lastMaintenance", new TableInfo.Column("lastMaintenance", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysParkingSensors = new HashSet(0);
        final HashSet _indicesParkingSensors = new HashSet(0);
        final TableInfo _infoParkingSensors = new TableInfo("parking_sensors", _columnsParkingSensors, _foreignKeysParkingSensors, _indicesParkingSensors);
        final TableInfo _existingParkingSensors = TableInfo.read(_db, "parking_sensors");
        if (!_infoParkingSensors.equals(_existingParkingSensors)) {
          return new RoomOpenHelper.ValidationResult(false, "parking_sensors(calrero.app.database.entity.ParkingSensorEntity).\n"
                  + " Expected:\n" + _infoParkingSensors + "\n"
                  + " Found:\n" + _existingParkingSensors);
        }
        final HashMap<String, TableInfo.Column> _columnsLicensePlates = new HashMap<String, TableInfo.Column>(2);
        _columnsLicensePlates.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, 1));
        _columnsLicensePlates.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysLicensePlates = new HashSet(0);
        final HashSet _indicesLicensePlates = new HashSet(0);
        final TableInfo _infoLicensePlates = new TableInfo("license_plates", _columnsLicensePlates, _foreignKeysLicensePlates, _indicesLicensePlates);
        final TableInfo _existingLicensePlates = TableInfo.read(_db, "license_plates");
        if (!_infoLicensePlates.equals(_existingLicensePlates)) {
          return new RoomOpenHelper.ValidationResult(false, "license_plates(calrero.app.database.entity.LicensePlateEntity).\n"
                  + " Expected:\n" + _infoLicensePlates + "\n"
                  + " Found:\n" + _existingLicensePlates);
        }
        // Reached only when pylons, parking_sensors and license_plates all match their expected
        // shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2efce929097a7875f191eb03366ff620", "19c3a28d9438633e7a31ef5765636c52");
    // The SQLite configuration carries the context, the database name and the callback above; the
    // factory from the Room configuration then builds the actual helper from it.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _helper = _sqliteConfig.build();
    return configuration.sqliteOpenHelperFactory.create(_helper);
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the spec map passed in is not consulted.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, letting the
    // database check that required converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PylonsDao.class, PylonsDao_SmartCityDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParkingSensorsDao.class, ParkingSensorsDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(LicensePlatesDao.class, LicensePlatesDao_SmartCityDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PylonsDao pylonsDao() {
    // Double-checked locking: the unlocked read is the fast path once the DAO exists, and the
    // second null check inside the lock stops two threads that both saw null from building two
    // instances.
    if (_pylonsDao != null) {
      return _pylonsDao;
    } else {
      synchronized(this) {
        if(_pylonsDao == null) {
          _pylonsDao = new PylonsDao_SmartCityDatabase_Impl(this);
        }
        return _pylonsDao;
      }
    }
  }

  @Override
  public ParkingSensorsDao parkingSensorsDao() {
    // Same double-checked lazy creation as pylonsDao, guarded by the same lock on this database.
    if (_parkingSensorsDao != null) {
      return _parkingSensorsDao;
    } else {
      synchronized(this) {
        if(_parkingSensorsDao == null) {
          _parkingSensorsDao = new ParkingSensorsDao_AppDatabase_Impl(this);
        }
        return _parkingSensorsDao;
      }
    }
  }

  @Override
  public LicensePlatesDao licensePlatesDao() {
    // Same double-checked lazy creation as pylonsDao, guarded by the same lock on this database.
    if (_licensePlatesDao != null) {
      return _licensePlatesDao;
    } else {
      synchronized(this) {
        if(_licensePlatesDao == null) {
          _licensePlatesDao = new LicensePlatesDao_SmartCityDatabase_Impl(this);
        }
        return _licensePlatesDao;
      }
    }
  }
}
