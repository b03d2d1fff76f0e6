package calrero.app.database.model;

/**
 * A station shown in a station list.
 */
public class Station {
}
