package calrero.app.models;

/**
 * A line that serves a station, as a search result row carries it.
 */
public class LineForStation {
}
