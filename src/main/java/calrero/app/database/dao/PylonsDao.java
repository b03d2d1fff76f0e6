/*
 * Room DAO for the pylons table: writes by entity, and one observable read of every row.
 */
package calrero.app.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import calrero.app.database.entity.PylonEntity;

import java.util.List;

@Dao
public interface PylonsDao {
    /**
     * REPLACE makes an insert whose id already exists delete the old row and write the new one, so
     * the server's list can be stored again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PylonEntity pylon);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PylonEntity> pylons);

    @Delete
    void delete(PylonEntity pylon);

    @Update
    void update(PylonEntity pylon);

    /**
     * The LiveData runs the query off the main thread and emits again after each change to the
     * pylons table.
     */
    @Query("SELECT * FROM pylons")
    LiveData<List<PylonEntity>> getAllPylons();
}
