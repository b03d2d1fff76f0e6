/*
 * Holds one news item. Its id, image, title, content, publish date, the lines and stops it
 * concerns and an optional per-language content block are all final. read, expanded and maxLines
 * can change later. getTitle and getContent pick text for the app language from LocaleHelper,
 * preferring the language block over the top-level fields, and several getters swap null for "--"
 * or an empty list. equals and hashCode use only the final fields, so changing the UI state leaves
 * equality and hash unchanged.
 */
package calrero.app.models;

import android.content.Context;

import calrero.app.helper.LocaleHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsModel implements Serializable {

    public NewsModel(String id, String image, String title,  String content, String date,
                     List<NewsRouteModel> lines, List<StopId> stops,
                     NewsContentModel newsContentModel) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.content = content;
        this.date = date;
        this.lines = lines;
        this.stops = stops;
        this.newsContentModel = newsContentModel;
    }

    private final String id;

    @SerializedName("image_for_smart_app")
    private final String image;

    @SerializedName("smart_app_subject")
    private final String title;

    @SerializedName("smart_app_content")
    private final String content;

    @SerializedName("publish_date")
    private final String date;

    @SerializedName("routes")
    private final List<NewsRouteModel> lines;

    @SerializedName("stations")
    private final List<StopId> stops;

    @SerializedName("smart_app")
    private final NewsContentModel newsContentModel;

    /**
     * These three flags start at false, false and 0 because the constructor does not take them.
     */
    private boolean read;

    private boolean expanded;

    private int maxLines;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        NewsModel newsModel = (NewsModel) o;
        return Objects.equals(id, newsModel.id) &&
                Objects.equals(image, newsModel.image) &&
                Objects.equals(title, newsModel.title) &&
                Objects.equals(content, newsModel.content) &&
                Objects.equals(date, newsModel.date) &&
                Objects.equals(lines, newsModel.lines) &&
                Objects.equals(stops, newsModel.stops) &&
                Objects.equals(newsContentModel, newsModel.newsContentModel);
    }

    /**
     * Tries up to three sources in order. If the language starts with "sr" and a Serbian block
     * exists, that block's content is used when it is non-null. Otherwise, including a Serbian
     * language with no Serbian block, the English block is tried. Example: with language "sr-RS",
     * a Serbian block present but its content null, the English block is skipped and the top-level
     * content is used, or "--" if that is null too. Any language not starting with "sr", such as
     * "en", goes straight to the English block.
     */
    public String getContent(Context ctx) {
        String lang = LocaleHelper.getLanguage(ctx);
        if (newsContentModel != null) {
            if (lang.startsWith("sr") && newsContentModel.getSrContentModel() != null) {
                final String content = newsContentModel.getSrContentModel().getContent();
                if (content != null) {
                    return content;
                }
            } else if (newsContentModel.getEnContentModel() != null) {
                final String content = newsContentModel.getEnContentModel().getContent();
                if (content != null) {
                    return content;
                }
            }
        }
        return content == null ? "--" : content;
    }

    public String getDate() {
        return date == null ? "--" : date;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image == null ? "--" : image;
    }

    public List<NewsRouteModel> getLines() {
        // A null list yields a new empty list on each call, so items added to the returned list
        // are not kept in the model.
        return lines == null ? new ArrayList<>() : lines;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public NewsContentModel getNewsContentModel() {
        return newsContentModel;
    }

    /**
     * Unlike getLines, this returns null when no stations came in.
     */
    public List<StopId> getStops() {
        return stops;
    }

    /**
     * Applies the same selection as getContent to titles. A Serbian language with a Serbian block
     * but a null title falls to the top-level title, not the English one.
     */
    public String getTitle(Context ctx) {
        String lang = LocaleHelper.getLanguage(ctx);
        if (newsContentModel != null) {
            if (lang.startsWith("sr") && newsContentModel.getSrContentModel() != null) {
                final String title = newsContentModel.getSrContentModel().getTitle();
                if (title != null) {
                    return title;
                }
            } else if (newsContentModel.getEnContentModel() != null) {
                final String title = newsContentModel.getEnContentModel().getTitle();
                if (title != null) {
                    return title;
                }
            }
        }
        return title == null ? "--" : title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, image, title, content, date, lines, stops, newsContentModel);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isRead() {
        return read;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
