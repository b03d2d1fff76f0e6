package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the per-language news text under the JSON keys "sr" and "en"; Serializable so it can
 * travel with NewsModel.
 */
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
}
