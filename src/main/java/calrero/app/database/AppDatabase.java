/*
 * Declares the app.db schema: three entity tables at version 1 and one DAO accessor for each.
 */
package calrero.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import calrero.app.database.dao.CitiesDao;
import calrero.app.database.dao.LicensePlatesDao;
import calrero.app.database.dao.ParkingSensorsDao;
import calrero.app.database.entity.CityEntity;
import calrero.app.database.entity.LicensePlateEntity;
import calrero.app.database.entity.ParkingSensorEntity;

/**
 * This version must equal the one AppDatabase_Impl gives its open helper, and any entity change
 * must show up in that class's create and validation statements.
 */
@Database(entities = {CityEntity.class, LicensePlateEntity.class, ParkingSensorEntity.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CitiesDao citiesDao();

    public abstract LicensePlatesDao licensePlatesDao();

    public abstract ParkingSensorsDao parkingSensorsDao();
}
