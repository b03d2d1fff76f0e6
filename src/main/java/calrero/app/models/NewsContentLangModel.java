package calrero.app.models;

import java.io.Serializable;

/**
 * A news item's title and HTML content in one language.
 */
public class NewsContentLangModel implements Serializable {
    private final String title;
    private final String content;

    public NewsContentLangModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
