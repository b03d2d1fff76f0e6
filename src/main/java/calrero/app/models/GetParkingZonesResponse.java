/*
 * Wraps a parking zones reply: a Boolean success flag, which is null until set, and the zones list
 * in arr, which is returned as stored and may be null.
 */
package calrero.app.models;

import java.util.ArrayList;

public class GetParkingZonesResponse {

    private Boolean success;

    private ArrayList<ParkingZone> arr;


    public ArrayList<ParkingZone> getArr() {
        return arr;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setArr(ArrayList<ParkingZone> arr) {
        this.arr = arr;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
