package calrero.app.models;

import java.io.Serializable;

/**
 * Gson model of a group of projects; Serializable, as it travels to the group screen in a Bundle.
 */
public class ProjectGroup implements Serializable {
    /**
     * Gson fills these by field name; renaming one leaves it null after parsing.
     */
    private String description;
    private String id;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
