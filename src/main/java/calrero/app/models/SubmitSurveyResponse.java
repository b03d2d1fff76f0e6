/*
 * Holds the reply to a survey submission: a message, a success flag and reward_given as a raw
 * string. The success flag is a boxed Boolean, so it is null when missing, and using it directly
 * in an if throws NullPointerException.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class SubmitSurveyResponse {

    private String msg;
    @SerializedName("reward_given")
    private String rewardGiven;
    private Boolean success;

    public String getMsg() {
        return msg;
    }

    public String getRewardGiven() {
        return rewardGiven;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRewardGiven(String rewardGiven) {
        this.rewardGiven = rewardGiven;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
