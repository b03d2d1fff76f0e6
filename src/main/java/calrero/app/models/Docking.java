/*
 * Mutable bean for one docking point: a numeric id, a type string, a connection flag and a
 * PylonStatus. Id and Connected are wrapper types, so both stay null until set, and unboxing them
 * then throws NullPointerException.
 */
package calrero.app.models;

public class Docking {
    private Integer Id;
    private String Type;
    private Boolean Connected;
    private PylonStatus Status;

    public Boolean getConnected() {
        return Connected;
    }

    public Integer getId() {
        return Id;
    }

    public PylonStatus getStatus() {
        return Status;
    }

    public String getType() {
        return Type;
    }

    public void setConnected(Boolean connected) {
        Connected = connected;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setStatus(PylonStatus status) {
        Status = status;
    }

    public void setType(String type) {
        Type = type;
    }
}
