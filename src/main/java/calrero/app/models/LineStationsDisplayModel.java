/*
 * Row model for showing one station along a line. The constructor fixes the station entity,
 * scheduled time, live arrival time, line type and colour, and the count of stations between. Only
 * isCurrentStation and vehiclePosition can change afterwards, through their setters.
 */
package calrero.app.models;

import calrero.app.database.entity.StationsEntity;

public class LineStationsDisplayModel {

    public LineStationsDisplayModel(String time, StationsEntity stationsEntity, int stationsBetween,
                                     String lineType, String lineColor, String liveArrivalTime) {
        this.time = time;
        this.stationsEntity = stationsEntity;
        this.stationsBetween = stationsBetween;
        this.lineType = lineType;
        this.lineColor = lineColor;
        this.liveArrivalTime = liveArrivalTime;
    }

    /**
     * Not set by the constructor, so it is false until setCurrentStation is called.
     */
    private boolean isCurrentStation;
    private final StationsEntity stationsEntity;
    private final String lineType;
    private final String lineColor;

    private final int stationsBetween;

    private final String liveArrivalTime;

    public String getLineColor() {
        return lineColor;
    }

    public String getLineType() {
        return lineType;
    }

    public String getLiveArrivalTime() {
        return liveArrivalTime;
    }

    public int getStationsBetween() {
        return stationsBetween;
    }

    /**
     * Also outside the constructor: it stays 0 until setVehiclePosition is called, so a 0 cannot
     * be told apart from an unset value.
     */
    private int vehiclePosition;
    private final String time;

    public boolean isCurrentStation() {
        return isCurrentStation;
    }

    public StationsEntity getStationsEntity() {
        return stationsEntity;
    }

    public String getTime() {
        return time;
    }

    public int getVehiclePosition() {
        return vehiclePosition;
    }

    public void setCurrentStation(boolean currentStation) {
        isCurrentStation = currentStation;
    }

    public void setVehiclePosition(int vehiclePosition) {
        this.vehiclePosition = vehiclePosition;
    }
}
