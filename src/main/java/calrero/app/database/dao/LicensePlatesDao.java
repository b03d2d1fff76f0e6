package calrero.app.database.dao;

import androidx.lifecycle.h0_2;
import androidx.room.D0_2;
import androidx.room.D_2;
import androidx.room.P_2;
import androidx.room.i_2;
import androidx.room.n_2;

import calrero.app.database.entity.LicensePlateEntity;

import java.util.List;

/**
 * Stores license plates keyed by number, with at most one intended to be default.
 */
@i_2
public interface LicensePlatesDao {

    @P_2
    h0_2<List<LicensePlateEntity>> getLicensePlates();

    @P_2
    h0_2<LicensePlateEntity> getDefaultLicensePlate();

    @D_2
    void insert(LicensePlateEntity plate);

    @D0_2
    void update(LicensePlateEntity plate);

    @n_2
    void delete(LicensePlateEntity plate);

    /**
     * Only sets isDefault on the matching row; call clearAllDefaults first or two plates can end
     * up marked default.
     */
    @P_2
    void setDefault(String registration);

    /**
     * Sets isDefault to 0 on every row, including rows where it was NULL.
     */
    @P_2
    void clearAllDefaults();
}
