package calrero.app.database;

import androidx.room.F_2;
import androidx.room.j0_2;
import androidx.room.k_2;
import androidx.room.util.h_2;

import calrero.app.database.dao.LicensePlatesDao;
import calrero.app.database.dao.LicensePlatesDao_SmartCityDatabase_Impl;
import calrero.app.database.dao.ParkingSensorsDao;
import calrero.app.database.dao.ParkingSensorsDao_SmartCityDatabase_Impl;
import calrero.app.database.dao.PylonsDao;
import calrero.app.database.dao.PylonsDao_SmartCityDatabase_Impl;

import d.O_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with three tables (pylons, parking_sensors, license_plates); the schema text in
 * createAllTables and the checks in onValidateSchema must be kept in step with each other and with
 * the identity hash.
 */
public final class SmartCityDatabase_Impl extends SmartCityDatabase {
  /**
   * Volatile so the unlocked null check in the DAO getters sees a fully built instance published
   * by another thread.
   */
  private volatile PylonsDao _pylonsDao;

  private volatile ParkingSensorsDao _parkingSensorsDao;

  private volatile LicensePlatesDao _licensePlatesDao;

  @Override
  public void clearAllTables() {
    // Deleting every table takes a write lock and may vacuum, so it is refused on the main thread.
    super.assertNotMainThread();
    final E0.d_2 _db = super.getOpenHelper().g0();
    try {
      // All three deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.v("DELETE FROM `pylons`");
      _db.v("DELETE FROM `parking_sensors`");
      _db.v("DELETE FROM `license_plates`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, moving WAL pages into the main file so the
      // following VACUUM can shrink it.
      _db.i0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction, so it is skipped while one is still active
      // on this connection.
      if (!_db.J0()) {
        _db.v("VACUUM");
      }
    }
  }

  @Override
  public F_2 createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty; only the three real tables are
    // tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new F_2(this, _shadowTablesMap, _viewTables, "pylons","parking_sensors","license_plates");
  }

  @Override
  public E0.e_2 createOpenHelper(final k_2 configuration) {
    // Schema version is 1; a stored database with a different version goes through migration or
    // destructive recreation.
    final j0_2 _openCallback = new j0_2(configuration, new j0_2.a_2(1) {
      @Override
      public void createAllTables(final E0.d_2 _db) {
        // Every column but the key is nullable TEXT, so coordinates and flags come back as strings
        // and parsing is left to callers.
        _db.v("CREATE TABLE IF NOT EXISTS `pylons` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `lat` TEXT, `lng` TEXT, `dateCreated` TEXT, `active` TEXT, `status` TEXT, `calreroId` TEXT, `go2BikeId` TEXT, PRIMARY KEY(`id`))");
        _db.v("CREATE TABLE IF NOT EXISTS `parking_sensors` (`id` TEXT NOT NULL, `type` TEXT, `status` TEXT, `installationDate` TEXT, `lastMaintenance` TEXT, `deviceId` TEXT, `deviceName` TEXT, PRIMARY KEY(`id`))");
        // isDefault is a nullable INTEGER holding 1, 0 or NULL, written from a Boolean by the DAO.
        _db.v("CREATE TABLE IF NOT EXISTS `license_plates` (`number` TEXT NOT NULL, `isDefault` INTEGER, PRIMARY KEY(`number`))");
        _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash; opening compares it with the hash passed below,
        // and a mismatch marks the schema as changed.
        _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2efce929097a7875f191eb03366ff620')");
      }

      @Override
      public void dropAllTables(final E0.d_2 _db) {
        _db.v("DROP TABLE IF EXISTS `pylons`");
        _db.v("DROP TABLE IF EXISTS `parking_sensors`");
        _db.v("DROP TABLE IF EXISTS `license_plates`");
        // Registered callbacks hear about destructive migration only after the tables are dropped,
        // so their own setup can start from empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final E0.d_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final E0.d_2 _db) {
        // The connection is stored before the tracker is set up, because tracker setup and
        // callbacks may use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final E0.d_2 _db) {
        // Runs before migrations start, while the schema is still the old one.
        androidx.room.util.c_2.b(_db);
      }

      @Override
      public void onPostMigrate(final E0.d_2 _db) {
      }

      // Each table found on disk is compared with the expected column names, types, nullability
      // and primary-key position; the first mismatch ends validation with an invalid result naming
      // the entity class.
      @Override
      public j0_2.b_2 onValidateSchema(final E0.d_2 _db) {
        final HashMap<String, h_2.a_2> _columnsPylons = new HashMap<String, h_2.a_2>(10);
        // The "1" argument marks id as the first primary-key column; zero means the column is not
        // part of the key.
        _columnsPylons.put("id", new h_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsPylons.put("name", new h_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsPylons.put("description", new h_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsPylons.put("lat", new h_2.a_2("lat", "TEXT", false, 0, null, 1));
        _columnsPylons.put("lng", new h_2.a_2("lng", "TEXT", false, 0, null, 1));
        _columnsPylons.put("dateCreated", new h_2.a_2("dateCreated", "TEXT", false, 0, null, 1));
        _columnsPylons.put("active", new h_2.a_2("active", "TEXT", false, 0, null, 1));
        _columnsPylons.put("status", new h_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsPylons.put("calreroId", new h_2.a_2("calreroId", "TEXT", false, 0, null, 1));
        _columnsPylons.put("go2BikeId", new h_2.a_2("go2BikeId", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPylons = new HashSet(0);
        final HashSet _indicesPylons = new HashSet(0);
        final h_2 _infoPylons = new h_2("pylons", _columnsPylons, _foreignKeysPylons, _indicesPylons);
        final h_2 _existingPylons = h_2.a(_db, "pylons");
        if (!_infoPylons.equals(_existingPylons)) {
          return new j0_2.b_2("pylons(calrero.app.database.entity.PylonEntity).\n"
                  + " Expected:\n" + _infoPylons + "\n"
                  + " Found:\n" + _existingPylons, false);
        }
        final HashMap<String, h_2.a_2> _columnsParkingSensors = new HashMap<String, h_2.a_2>(7);
        _columnsParkingSensors.put("id", new h_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsParkingSensors.put("type", new h_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("status", new h_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("installationDate", new h_2.a_2("installationDate", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("lastMaintenance", new h_2.a_2("lastMaintenance", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("deviceId", new h_2.a_2("deviceId", "TEXT", false, 0, null, 1));
        _columnsParkingSensors.put("deviceName", new h_2.a_2("deviceName", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysParkingSensors = new HashSet(0);
        final HashSet _indicesParkingSensors = new HashSet(0);
        final h_2 _infoParkingSensors = new h_2("parking_sensors", _columnsParkingSensors, _foreignKeysParkingSensors, _indicesParkingSensors);
        final h_2 _existingParkingSensors = h_2.a(_db, "parking_sensors");
        if (!_infoParkingSensors.equals(_existingParkingSensors)) {
          return new j0_2.b_2("parking_sensors(calrero.app.database.entity.ParkingSensorEntity).\n"
                  + " Expected:\n" + _infoParkingSensors + "\n"
                  + " Found:\n" + _existingParkingSensors, false);
        }
        final HashMap<String, h_2.a_2> _columnsLicensePlates = new HashMap<String, h_2.a_2>(2);
        _columnsLicensePlates.put("number", new h_2.a_2("number", "TEXT", true, 1, null, 1));
        _columnsLicensePlates.put("isDefault", new h_2.a_2("isDefault", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysLicensePlates = new HashSet(0);
        final HashSet _indicesLicensePlates = new HashSet(0);
        final h_2 _infoLicensePlates = new h_2("license_plates", _columnsLicensePlates, _foreignKeysLicensePlates, _indicesLicensePlates);
        final h_2 _existingLicensePlates = h_2.a(_db, "license_plates");
        if (!_infoLicensePlates.equals(_existingLicensePlates)) {
          return new j0_2.b_2("license_plates(calrero.app.database.entity.LicensePlateEntity).\n"
                  + " Expected:\n" + _infoLicensePlates + "\n"
                  + " Found:\n" + _existingLicensePlates, false);
        }
        // Only reached when all three tables match, meaning the stored schema is valid.
        return new j0_2.b_2(null, true);
      }
    }, "2efce929097a7875f191eb03366ff620", "19c3a28d9438633e7a31ef5765636c52");
    final E0.e_2.b_2.a_2 _sqliteConfig = E0.e_2.b_2.a(configuration.b);
    _sqliteConfig.b = configuration.c;
    _sqliteConfig.c = _openCallback;
    final E0.e_2.b_2 _helper = _sqliteConfig.a();
    return configuration.a.a(_helper);
  }

  @Override
  public List<z0.b_2> getAutoMigrations(
      @O_2 final Map<Class<? extends z0.a_2>, z0.a_2> autoMigrationSpecs) {
    // No auto-migrations are declared, so any version change needs an explicit migration or a
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends z0.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends z0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends z0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the converter classes it needs, so a missing converter can be detected when
    // the database is built.
    _typeConvertersMap.put(PylonsDao.class, PylonsDao_SmartCityDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParkingSensorsDao.class, ParkingSensorsDao_SmartCityDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(LicensePlatesDao.class, LicensePlatesDao_SmartCityDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PylonsDao pylonsDao() {
    // Double-checked lazy creation: the fast path reads the volatile field without locking, and
    // the second check under the lock keeps two threads from building two DAOs.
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
    if (_parkingSensorsDao != null) {
      return _parkingSensorsDao;
    } else {
      synchronized(this) {
        if(_parkingSensorsDao == null) {
          _parkingSensorsDao = new ParkingSensorsDao_SmartCityDatabase_Impl(this);
        }
        return _parkingSensorsDao;
      }
    }
  }

  @Override
  public LicensePlatesDao licensePlatesDao() {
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
