/*
 * Mutable bean for the state of one dock: the bike in it, whether it is connected and online, and
 * the server, internal and switch states as text. The fields start with a capital letter and are
 * reached only through the getters and setters below.
 */
package calrero.app.models;

public class DockInfo {
    private Bike Bike;
    /**
     * Connected and IsDockingOnline are Boolean wrappers, so a field never set is null. Unboxing
     * getConnected or getDockingOnline into a boolean then throws NullPointerException.
     */
    private Boolean Connected;
    private Boolean IsDockingOnline;
    private String DockingServerStatus;
    private String Id;
    private String InternalState;
    private String SwitchState;

    public Bike getBike() {
        return Bike;
    }

    public Boolean getConnected() {
        return Connected;
    }

    /**
     * Reads IsDockingOnline; this getter and its setter drop the Is prefix.
     */
    public Boolean getDockingOnline() {
        return IsDockingOnline;
    }

    public String getDockingServerStatus() {
        return DockingServerStatus;
    }

    public String getId() {
        return Id;
    }

    public String getInternalState() {
        return InternalState;
    }

    public String getSwitchState() {
        return SwitchState;
    }

    public void setBike(Bike bike) {
        Bike = bike;
    }

    public void setConnected(Boolean connected) {
        Connected = connected;
    }

    public void setDockingOnline(Boolean dockingOnline) {
        IsDockingOnline = dockingOnline;
    }

    public void setDockingServerStatus(String dockingServerStatus) {
        DockingServerStatus = dockingServerStatus;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInternalState(String internalState) {
        InternalState = internalState;
    }

    public void setSwitchState(String switchState) {
        SwitchState = switchState;
    }
}
