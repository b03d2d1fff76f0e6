/*
 * Reads a user's votings and one voting's details, and posts a vote. The ids a caller gets from
 * getVotings and getVoting go into submitVoting together with the chosen question and option. Each
 * call returns a new LiveData from ApiClient.
 */
package calrero.app.repository;

import androidx.lifecycle.LiveData;

import calrero.app.api.ApiClient;
import calrero.app.models.SubmitVotingResponse;
import calrero.app.models.Voting;
import calrero.app.models.VotingDetails;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's votings, one voting with its question, and the user's vote; each value is null when
 * the request failed.
 */
public class VotingRepository {

    public LiveData<List<Voting>> getVotings(String userId) {
        return ApiClient.get(ApiClient.path("/votings", "user_id", userId), new TypeToken<List<Voting>>() { }.getType());
    }

    public LiveData<VotingDetails> getVoting(String votingId, String userId) {
        return ApiClient.get(ApiClient.path("/voting", "id", votingId, "user_id", userId), VotingDetails.class);
    }

    public LiveData<SubmitVotingResponse> submitVoting(String votingId, String userId, String questionId, String optionId) {
        // A HashMap instead of Map.of, which throws on a null value, so a null argument reaches
        // the body as a null entry.
        Map<String, Object> body = new HashMap<>();
        body.put("voting_id", votingId);
        body.put("user_id", userId);
        body.put("question_id", questionId);
        body.put("option_id", optionId);
        return ApiClient.post("/voting/submit", body, SubmitVotingResponse.class);
    }
}
