/*
 * Describes one category of problem report: a title and an English title, a description, and its
 * list of ProblemType entries, all set once in the constructor. The class is Serializable, so a
 * category can be passed whole between components. That holds only if the list implementation is
 * serializable as well; its ProblemType elements already are.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProblemCategory implements Serializable {

    private final String id;
    @SerializedName("crm_case_record_type_name_smart_app")
    private final String title;
    /**
     * The English title is read from the same key as the title with an _en suffix. Callers choose
     * which of the two to show.
     */
    @SerializedName("crm_case_record_type_name_smart_app_en")
    private final String title_en;
    @SerializedName("crm_case_record_description")
    private final String description;
    @SerializedName("crm_case_type")
    private final List<ProblemType> types;

    public ProblemCategory(String id, String title, String title_en, String description, List<ProblemType> types) {
        this.id = id;
        this.title = title;
        this.title_en = title_en;
        this.description = description;
        this.types = types;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_en() {
        return title_en;
    }

    public List<ProblemType> getTypes() {
        return types;
    }
}
