/*
 * Holds the reply to a vote submission: a message, reward_given as text, and a boxed success flag.
 * A missing success key leaves that flag null, and unboxing it in a condition throws
 * NullPointerException.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class SubmitVotingResponse {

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
