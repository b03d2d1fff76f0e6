/*
 * Pairs a list title with a station, plus a mutable flag that records whether that station's
 * active lines have been loaded.
 */
package calrero.app.models;

import calrero.app.database.model.Station;

public class StationListModel {

    /**
     * Starts out false and changes only through setActiveLinesLoaded, while the title and station
     * stay fixed.
     */
    private boolean activeLinesLoaded;
    private final String listTitle;
    private final Station station;

    public StationListModel(String listTitle, Station station) {
        this.listTitle = listTitle;
        this.station = station;
    }

    public boolean activeLinesLoaded() {
        return activeLinesLoaded;
    }

    public String getListTitle() {
        return listTitle;
    }

    public Station getStation() {
        return station;
    }

    public void setActiveLinesLoaded(boolean activeLinesLoaded) {
        this.activeLinesLoaded = activeLinesLoaded;
    }
}
