/*
 * Wraps a voting's header and its questions as delivered together in one JSON object.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VotingDetails {
    private ArrayList<VotingQuestion> questions;
    /**
     * The JSON key main lands in the field named voting, read through getVoting.
     */
    @SerializedName("main")
    private Voting voting;

    public ArrayList<VotingQuestion> getQuestions() {
        return questions;
    }

    public Voting getVoting() {
        return voting;
    }

    public void setQuestions(ArrayList<VotingQuestion> questions) {
        this.questions = questions;
    }

    public void setVoting(Voting voting) {
        this.voting = voting;
    }
}
