/*
 * Holds one time setup row for an article. It has an id and the article id, a month, time_in_days
 * and time_in_min values, and a specific-day selling flag. All are raw strings and can only be
 * read through getters, so callers parse and interpret them.
 */
package calrero.app.models;

public class StationServicesArticlesTimeSetup {

    private String ability_to_sell_item_for_specific_day;
    private String article_id;
    private String id;
    private String month_in_year;
    private String time_in_days;
    private String time_in_min;

    public String getAbility_to_sell_item_for_specific_day() {
        return ability_to_sell_item_for_specific_day;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getId() {
        return id;
    }

    public String getMonth_in_year() {
        return month_in_year;
    }

    public String getTime_in_days() {
        return time_in_days;
    }

    public String getTime_in_min() {
        return time_in_min;
    }
}
