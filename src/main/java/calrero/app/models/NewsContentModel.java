/*
 * Holds a news item's Serbian and English content, read from the "sr" and "en" keys. Equality is
 * by value over both parts, so two instances with equal parts compare and hash alike.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class NewsContentModel implements Serializable {

    @SerializedName("sr")
    private final NewsContentLangModel srContentModel;

    @SerializedName("en")
    private final NewsContentLangModel enContentModel;

    public NewsContentModel(NewsContentLangModel srContentModel, NewsContentLangModel enContentModel) {
        this.srContentModel = srContentModel;
        this.enContentModel = enContentModel;
    }

    public NewsContentLangModel getEnContentModel() {
        return enContentModel;
    }

    public NewsContentLangModel getSrContentModel() {
        return srContentModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // NewsContentModel. Objects.equals lets either language part be null, and two null parts
        // count as equal.
        if (o == null || getClass() != o.getClass())
            return false;
        NewsContentModel other = (NewsContentModel) o;
        return Objects.equals(srContentModel, other.srContentModel) &&
                Objects.equals(enContentModel, other.enContentModel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(srContentModel, enContentModel);
    }
}
