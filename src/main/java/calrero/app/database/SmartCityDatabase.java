/*
 * Declares the Room database, at schema version 1, over the pylon, parking-sensor and
 * license-plate tables. It hands out one DAO for each table, and Room generates the code behind
 * each abstract accessor.
 */
package calrero.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import calrero.app.database.dao.LicensePlatesDao;
import calrero.app.database.dao.ParkingSensorsDao;
import calrero.app.database.dao.PylonsDao;
import calrero.app.database.entity.LicensePlateEntity;
import calrero.app.database.entity.ParkingSensorEntity;
import calrero.app.database.entity.PylonEntity;

/**
 * Room checks the stored schema against this version, so changing a column of any listed entity
 * needs a higher version and a migration.
 */
@Database(entities = {PylonEntity.class, ParkingSensorEntity.class, LicensePlateEntity.class}, version = 1)
public abstract class SmartCityDatabase extends RoomDatabase {
    public abstract PylonsDao pylonsDao();

    public abstract ParkingSensorsDao parkingSensorsDao();

    public abstract LicensePlatesDao licensePlatesDao();
}
