/*
 * Immutable pair of title and content with value equality, so two instances holding the same texts
 * count as equal in sets and maps.
 */
package calrero.app.models;

import java.io.Serializable;
import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass rather than instanceof, so an instance of a subclass never equals one of this
        // class.
        if (o == null || getClass() != o.getClass())
            return false;
        NewsContentLangModel other = (NewsContentLangModel) o;
        // Objects.equals lets either field be null; two nulls are equal.
        return Objects.equals(title, other.title) &&
                Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(title, content);
    }
}
