/*
 * Holds one CRM case as read from JSON by Gson. Most fields take their value from a "crm_case_"
 * key named in @SerializedName. Every value, dates and the active flag included, stays a raw
 * String, and nothing is parsed or checked. Getters and setters pass values through unchanged, so
 * converting dates, status codes or the active flag is up to callers. A key missing from the JSON
 * leaves its field null. Instances are plain mutable beans with no shared state and no required
 * call order.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class Case {


    @SerializedName("crm_case_subject")
    private String subject;

    @SerializedName("crm_case_description")
    private String description;

    @SerializedName("crm_case_status")
    private String status;

    private String id;

    /**
     * Creation time is kept as the server's text; nothing here parses it, so sorting or comparing
     * cases by date needs the caller to parse it first.
     */
    @SerializedName("crm_case_date_time_created")
    private String dateCreated;

    @SerializedName("crm_case_date_closed")
    private String dateClosed;

    @SerializedName("crm_case_record_type")
    private String recordType;

    /**
     * This and the next two fields come from three separate keys for the record type name. Each is
     * read on its own, and nothing here picks one by language or falls back from one to another.
     */
    @SerializedName("crm_case_record_type_name")
    private String recordTypeName;

    @SerializedName("crm_case_record_type_name_smart_app")
    private String recordTypeNameSmartApp;

    @SerializedName("crm_case_record_type_name_smart_app_en")
    private String recordTypeNameSmartAppEn;

    @SerializedName("crm_case_owner_id")
    private String ownerId;

    @SerializedName("crm_case_owner_name")
    private String ownerName;

    @SerializedName("crm_case_type")
    private String type;

    /**
     * The type titles follow the same pattern as the record type names: three independent keys,
     * with no fallback between them in this class.
     */
    @SerializedName("crm_case_type_title")
    private String typeTitle;

    @SerializedName("crm_case_type_title_smart_app")
    private String typeTitleSmartApp;

    @SerializedName("crm_case_type_title_smart_app_en")
    private String typeTitleSmartAppEn;

    @SerializedName("crm_case_last_modified_date_time")
    private String lastModifiedDate;

    /**
     * Kept as a String rather than a Boolean and, like id, read from its own field name "active".
     * Callers must decide which text counts as active.
     */
    private String active;

    public String getActive() {
        return active;
    }

    public String getDateClosed() {
        return dateClosed;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getRecordTypeName() {
        return recordTypeName;
    }

    public String getRecordTypeNameSmartApp() {
        return recordTypeNameSmartApp;
    }

    public String getRecordTypeNameSmartAppEn() {
        return recordTypeNameSmartAppEn;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public String getTypeTitleSmartApp() {
        return typeTitleSmartApp;
    }

    public String getTypeTitleSmartAppEn() {
        return typeTitleSmartAppEn;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setDateClosed(String dateClosed) {
        this.dateClosed = dateClosed;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setRecordTypeName(String recordTypeName) {
        this.recordTypeName = recordTypeName;
    }

    public void setRecordTypeNameSmartApp(String recordTypeNameSmartApp) {
        this.recordTypeNameSmartApp = recordTypeNameSmartApp;
    }

    public void setRecordTypeNameSmartAppEn(String recordTypeNameSmartAppEn) {
        this.recordTypeNameSmartAppEn = recordTypeNameSmartAppEn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setTypeTitleSmartApp(String typeTitleSmartApp) {
        this.typeTitleSmartApp = typeTitleSmartApp;
    }

    public void setTypeTitleSmartAppEn(String typeTitleSmartAppEn) {
        this.typeTitleSmartAppEn = typeTitleSmartAppEn;
    }
}
