/*
 * Pairs a response text with the number of responses it received, as read from JSON through Gson.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class VotingResult {
    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing it then throws.
     */
    private Integer count;
    @SerializedName("response_text")
    private String responseText;

    public Integer getCount() {
        return count;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }
}
