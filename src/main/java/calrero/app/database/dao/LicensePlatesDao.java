/*
 * Room DAO for saved license plates, matched by number, with an isDefault flag. setDefault only
 * raises the flag on one row and leaves others set, so calling clearAllDefaults first keeps at
 * most one default; getDefaultLicensePlate yields the first flagged row.
 */
package calrero.app.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;

import calrero.app.database.entity.LicensePlateEntity;

import java.util.List;

@Dao
public interface LicensePlatesDao {

    @Query("SELECT * FROM license_plates")
    LiveData<List<LicensePlateEntity>> getLicensePlates();

    @Query("SELECT * FROM license_plates WHERE isDefault = 1")
    LiveData<LicensePlateEntity> getDefaultLicensePlate();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(LicensePlateEntity plate);

    @Update
    void update(LicensePlateEntity plate);

    @Delete
    void delete(LicensePlateEntity plate);

    @Query("UPDATE license_plates SET isDefault = 1 WHERE number = :registration")
    void setDefault(String registration);

    @Query("UPDATE license_plates SET isDefault = 0")
    void clearAllDefaults();
}
