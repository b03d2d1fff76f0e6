/*
 * One alert, combining its periods, per-language texts, affected stops and routes, and the main
 * record holding its id. These four parts are final and fixed by the constructor; only the read
 * flag can change afterwards.
 */
package calrero.app.models;

import java.io.Serializable;
import java.util.List;

public class AlertsModel implements Serializable {
    public AlertsModel(List<AlertPeriod> periods, List<AlertLanguage> languages, List<AlertAffectedEntity> affected_entities, AlertsMain main) {
        this.periods = periods;
        this.languages = languages;
        this.affected_entities = affected_entities;
        this.main = main;
    }

    public List<AlertAffectedEntity> getAffected_entities() {
        return affected_entities;
    }

    public List<AlertLanguage> getLanguages() {
        return languages;
    }

    public AlertsMain getMain() {
        return main;
    }

    public List<AlertPeriod> getPeriods() {
        return periods;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    private final List<AlertPeriod> periods;
    private final List<AlertLanguage> languages;
    private final List<AlertAffectedEntity> affected_entities;
    private final AlertsMain main;
    /**
     * Not a constructor argument, so it starts false and changes only through setRead; as a
     * non-transient field it is kept when the object is serialized.
     */
    private boolean read;
}
