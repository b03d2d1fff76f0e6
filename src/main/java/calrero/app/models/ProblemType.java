/*
 * Describes one problem type within a category: a title and an English title, a description, and a
 * raw flag string saying whether a garage number must be given. Every field is final and set only
 * by the constructor. The flag is turned into a boolean only on request, through
 * needsGarageNumber.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProblemType implements Serializable {

    private final String id;
    @SerializedName("crm_case_type_title_smart_app")
    private final String title;

    @SerializedName("crm_case_type_title_smart_app_en")
    private final String title_en;

    @SerializedName("crm_case_type_description")
    private final String description;

    @SerializedName("garage_no_required")
    private final String needsGarageNo;

    public ProblemType(String id, String title, String title_en, String description, String needsGarageNo) {
        this.id = id;
        this.title = title;
        this.title_en = title_en;
        this.description = description;
        this.needsGarageNo = needsGarageNo;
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

    /**
     * Only the exact string "1" counts as true. Null, "0", "true" and " 1" all give false, and the
     * null check comes first so a missing key never throws.
     */
    public boolean needsGarageNumber() {
        return needsGarageNo != null && needsGarageNo.equals("1");
    }
}
