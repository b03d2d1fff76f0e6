/*
 * Room DAO for the cities table: a bulk insert that skips conflicting rows, and a name-sorted list
 * exposed as LiveData.
 */
package calrero.app.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Dao;

import calrero.app.database.entity.CityEntity;

import java.util.List;

@Dao
public interface CitiesDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<CityEntity> cities);

    @Query("SELECT * FROM cities ORDER BY name ASC")
    LiveData<List<CityEntity>> getCities();
}
