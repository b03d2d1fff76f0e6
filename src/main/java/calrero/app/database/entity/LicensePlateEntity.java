package calrero.app.database.entity;

import androidx.room.M_2;
import androidx.room.r_2;

import d.O_2;

/**
 * The plate number is the primary key, so saving the same number twice targets the same row.
 */
@r_2
public class LicensePlateEntity {
    public LicensePlateEntity(@O_2 String number) {
        this.number = number;
        // A new plate starts as non-default; the caller must mark it default explicitly.
        isDefault = false;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    @O_2
    public String getNumber() {
        return number;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setNumber(@O_2 String number) {
        this.number = number;
    }

    @M_2
    @O_2
    private String number;
    private Boolean isDefault;
}
