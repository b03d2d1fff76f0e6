package calrero.app.database.entity;

/**
 * A station of a line, as the station lists and search rows carry it.
 */
public class StationsEntity {
}
