/*
 * Holds one entry for a search list: a title, a station entity, a line and an int loadMore, all
 * fixed at construction with no setters. The constructor does not check its arguments, so any of
 * the object references can be null.
 */
package calrero.app.models;

import calrero.app.database.entity.StationsEntity;

public class SearchHelpModel {

    private final String title;
    private final StationsEntity station;
    private final LineForStation line;
    private final int loadMore;

    public SearchHelpModel(String title, StationsEntity station, LineForStation line, int loadMore) {
        this.title = title;
        this.station = station;
        this.line = line;
        this.loadMore = loadMore;
    }

    public LineForStation getLine() {
        return line;
    }

    public int getLoadMore() {
        return loadMore;
    }

    public StationsEntity getStation() {
        return station;
    }

    public String getTitle() {
        return title;
    }
}
