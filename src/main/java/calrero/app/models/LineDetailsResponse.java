/*
 * Envelope for a line details reply: a success flag, a message and the payload, all final and set
 * once in the constructor.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class LineDetailsResponse {
    /**
     * A primitive boolean, so unlike the Boolean flags in other models this can never be null.
     */
    private final boolean success;

    private final String msg;

    /**
     * The JSON key is "data"; the field and its getter use the name lineDetailsData.
     */
    @SerializedName("data")
    private final LineDetailsData lineDetailsData;

    public LineDetailsResponse(boolean success, String msg, LineDetailsData lineDetailsData) {
        this.success = success;
        this.msg = msg;
        this.lineDetailsData = lineDetailsData;
    }

    public LineDetailsData getLineDetailsData() {
        return lineDetailsData;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
