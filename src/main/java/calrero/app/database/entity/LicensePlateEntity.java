/*
 * Room row of the license_plates table keyed by the non-null plate number; a plate created through
 * the constructor starts with isDefault set to false.
 */
package calrero.app.database.entity;

import androidx.room.PrimaryKey;
import androidx.room.Entity;

import androidx.annotation.NonNull;

@Entity(tableName = "license_plates")
public class LicensePlateEntity {
    public LicensePlateEntity(@NonNull String number) {
        this.number = number;
        isDefault = false;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    @NonNull
    public String getNumber() {
        return number;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setNumber(@NonNull String number) {
        this.number = number;
    }

    @PrimaryKey
    @NonNull
    private String number;
    /**
     * Boxed Boolean, so setDefault(null) stores null and getDefault can then return null despite
     * the false start value.
     */
    private Boolean isDefault;
}
