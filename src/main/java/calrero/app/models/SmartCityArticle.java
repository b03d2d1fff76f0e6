/*
 * Holds one article: its ids, display names, price, station details and a list of
 * SmartCityArticleData entries. Each field is named exactly like its JSON key, so Gson needs no
 * SerializedName. Values can only be read through getters.
 */
package calrero.app.models;

import java.util.List;

public class SmartCityArticle {

    private String article_group_id;
    private String line_number;
    private String name;
    /**
     * The two display names are separate keys; neither is built from name.
     */
    private String name_for_display_1;
    private String name_for_display_2;
    private String plastic_article;
    /**
     * The price is kept as text, so it must be converted before any arithmetic.
     */
    private String price;
    private String price_tables_index_id;
    private List<SmartCityArticleData> smart_city_article_data;
    private String smart_city_article_id;
    private String station_service_type;
    private String station_uid;
    private String telephone_number;
    /**
     * Both lists are typed as Object, so Gson fills them with generic values such as maps, strings
     * or doubles rather than model classes. Callers must inspect and cast each element.
     */
    private List<Object> translated;
    private List<Object> zones;

    public String getArticle_group_id() {
        return article_group_id;
    }

    public String getLine_number() {
        return line_number;
    }

    public String getName() {
        return name;
    }

    public String getName_for_display_1() {
        return name_for_display_1;
    }

    public String getName_for_display_2() {
        return name_for_display_2;
    }

    public String getPlastic_article() {
        return plastic_article;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_tables_index_id() {
        return price_tables_index_id;
    }

    public List<SmartCityArticleData> getSmart_city_article_data() {
        return smart_city_article_data;
    }

    public String getSmart_city_article_id() {
        return smart_city_article_id;
    }

    public String getStation_service_type() {
        return station_service_type;
    }

    public String getStation_uid() {
        return station_uid;
    }

    public String getTelephone_number() {
        return telephone_number;
    }

    public List<Object> getTranslated() {
        return translated;
    }

    public List<Object> getZones() {
        return zones;
    }
}
