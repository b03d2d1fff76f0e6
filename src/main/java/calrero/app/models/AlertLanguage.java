/*
 * One language version of an alert's text. Gson maps lang_name, header and description onto lang,
 * title and content, while url keeps its own key name. All four fields are final and set only by
 * the constructor.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertLanguage implements Serializable {
    public AlertLanguage(String lang, String title, String content, String url) {
        this.lang = lang;
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public String getLang() {
        return lang;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @SerializedName("lang_name")
    private final String lang;
    @SerializedName("header")
    private final String title;
    @SerializedName("description")
    private final String content;
    private final String url;
}
