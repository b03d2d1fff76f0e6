/*
 * Mutable bean for one bike's id, type, battery percentage, tag id, lock, connected, locked and
 * active values. All of these are plain strings with no parsing or checks.
 */
package calrero.app.models;

/**
 * Represents single bike
 */
public class Bike {
    private String Id;
    private String Type;
    /**
     * A string, so a value such as "80" must be parsed before any numeric comparison.
     */
    private String BattPercentage;
    private String TagId;
    /**
     * Lock and Locked are separate fields with their own accessors; setting one does not change
     * the other.
     */
    private String Lock;
    private String Connected;
    private String Locked;
    private String Active;


    public String getActive() {
        return Active;
    }

    public String getBattPercentage() {
        return BattPercentage;
    }

    public String getConnected() {
        return Connected;
    }

    public String getId() {
        return Id;
    }

    public String getLock() {
        return Lock;
    }

    public String getLocked() {
        return Locked;
    }

    public String getTagId() {
        return TagId;
    }

    public String getType() {
        return Type;
    }

    public void setActive(String active) {
        Active = active;
    }

    public void setBattPercentage(String battPercentage) {
        BattPercentage = battPercentage;
    }

    public void setConnected(String connected) {
        Connected = connected;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLock(String lock) {
        Lock = lock;
    }

    public void setLocked(String locked) {
        Locked = locked;
    }

    public void setTagId(String tagId) {
        TagId = tagId;
    }

    public void setType(String type) {
        Type = type;
    }
}
