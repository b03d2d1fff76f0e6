/*
 * Immutable record tying an id to two flags, whether it refers to a news item and whether it has
 * been read, all fixed in the constructor.
 */
package calrero.app.models;

public class NotificationHelpModel {

    public NotificationHelpModel(boolean isNews, String id, boolean read) {
        this.isNews = isNews;
        this.id = id;
        this.read = read;
    }

    private final boolean isNews;

    private final String id;

    private final boolean read;

    public String getId() {
        return id;
    }

    public boolean isNews() {
        return isNews;
    }

    public boolean isRead() {
        return read;
    }
}
