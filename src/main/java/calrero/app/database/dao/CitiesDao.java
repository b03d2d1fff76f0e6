package calrero.app.database.dao;

import androidx.lifecycle.h0_2;
import androidx.room.D_2;
import androidx.room.P_2;
import androidx.room.i_2;

import calrero.app.database.entity.CityEntity;

import java.util.List;

@i_2
public interface CitiesDao {
    /**
     * Inserts a batch of cities; the implementation ignores rows whose key already exists.
     */
    @D_2
    void insertAll(List<CityEntity> cities);

    /**
     * Observable list that re-queries whenever the cities table changes.
     */
    @P_2
    h0_2<List<CityEntity>> getCities();
}
