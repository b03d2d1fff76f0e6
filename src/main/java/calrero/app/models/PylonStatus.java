/*
 * Records one status snapshot of a pylon: the total, free and occupied docking counts, the docking
 * server status string, a bike, the pylon id and a timestamp string. The counts are boxed
 * Integers, so a missing JSON value arrives as null, and unboxing it into an int throws
 * NullPointerException.
 */
package calrero.app.models;

public class PylonStatus {

    /**
     * The field shares its name with its type. Inside this class, Bike in an expression means the
     * field, while in a type position it still means the class.
     */
    private Bike Bike;
    private String DockingServerStatus;
    private Integer DockingsNum;
    /**
     * Free, occupied and total counts are stored separately, and nothing here checks that free
     * plus occupied equals the total.
     */
    private Integer FreeDockingsNum;
    private Integer OccupiedDockingsNum;
    private Integer PylonId;
    private String TimeStamp;

    public Bike getBike() {
        return Bike;
    }

    public String getDockingServerStatus() {
        return DockingServerStatus;
    }

    public Integer getDockingsNum() {
        return DockingsNum;
    }

    public Integer getFreeDockingsNum() {
        return FreeDockingsNum;
    }

    public Integer getOccupiedDockingsNum() {
        return OccupiedDockingsNum;
    }

    public Integer getPylonId() {
        return PylonId;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setBike(Bike bike) {
        this.Bike = bike;
    }

    public void setDockingServerStatus(String dockingServerStatus) {
        this.DockingServerStatus = dockingServerStatus;
    }

    public void setDockingsNum(Integer dockingsNum) {
        this.DockingsNum = dockingsNum;
    }

    public void setFreeDockingsNum(Integer freeDockingsNum) {
        this.FreeDockingsNum = freeDockingsNum;
    }

    public void setOccupiedDockingsNum(Integer occupiedDockingsNum) {
        this.OccupiedDockingsNum = occupiedDockingsNum;
    }

    public void setPylonId(Integer pylonId) {
        this.PylonId = pylonId;
    }

    public void setTimeStamp(String timeStamp) {
        this.TimeStamp = timeStamp;
    }
}
