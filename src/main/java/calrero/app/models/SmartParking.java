/*
 * Wraps the list of parking sensor entities found under the parking_sensors key. The getter
 * returns and the setter stores the list itself, not a copy.
 */
package calrero.app.models;

import calrero.app.database.entity.ParkingSensorEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmartParking {

    @SerializedName("parking_sensors")
    private ArrayList<ParkingSensorEntity> parkingSensors;

    public ArrayList<ParkingSensorEntity> getParkingSensors() {
        return parkingSensors;
    }

    public void setParkingSensors(ArrayList<ParkingSensorEntity> parkingSensors) {
        this.parkingSensors = parkingSensors;
    }
}
