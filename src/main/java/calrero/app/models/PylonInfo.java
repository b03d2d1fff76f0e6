/*
 * Describes one pylon: its id, a connection flag, its docking entries and its status entries. The
 * fields start with capitals and have no SerializedName, so Gson matches JSON keys spelled exactly
 * that way, such as "NumOfDockings". Every field is a boxed or reference type, so any of them can
 * be null.
 */
package calrero.app.models;

import java.util.List;

public class PylonInfo {

    private Boolean Connected;
    private List<Docking> Dockings;
    private String Id;
    /**
     * The count is stored apart from the Dockings list, and nothing here keeps the two in step.
     */
    private Integer NumOfDockings;
    private List<PylonStatus> Status;

    public Boolean getConnected() {
        return Connected;
    }

    public List<Docking> getDockings() {
        return Dockings;
    }

    public String getId() {
        return Id;
    }

    public Integer getNumOfDockings() {
        return NumOfDockings;
    }

    public List<PylonStatus> getStatus() {
        return Status;
    }

    public void setConnected(Boolean connected) {
        this.Connected = connected;
    }

    public void setDockings(List<Docking> dockings) {
        this.Dockings = dockings;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setNumOfDockings(Integer numOfDockings) {
        this.NumOfDockings = numOfDockings;
    }

    public void setStatus(List<PylonStatus> status) {
        this.Status = status;
    }
}
