/*
 * Records a station search: a station id, a search date stored as a long, and a search count. All
 * three are fixed at construction and there are no setters.
 */
package calrero.app.models;

public class SearchStationTempData {

    private final int stationId;
    private final long searchDate;
    private final int searchCount;

    public SearchStationTempData(int stationId, long searchDate, int searchCount) {
        this.stationId = stationId;
        this.searchDate = searchDate;
        this.searchCount = searchCount;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public long getSearchDate() {
        return searchDate;
    }

    public int getStationId() {
        return stationId;
    }
}
