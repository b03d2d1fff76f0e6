package calrero.app.repository;

import androidx.lifecycle.LiveData;

import calrero.app.BasicApp;
import calrero.app.api.ApiClient;
import calrero.app.models.SubmitSurveyResponse;
import calrero.app.models.Survey;
import calrero.app.models.SurveyQuestionsResponse;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Surveys of a city, one survey with its questions, and the signed-in user's answers; each value
 * is null when the request failed.
 */
public class SurveysRepository {

    /**
     * Read on each call, so a request always carries the user signed in at that moment.
     */
    private static String userId() {
        return String.valueOf(((BasicApp) BasicApp.getAppContext()).getAccountStorage().getUserId());
    }

    public LiveData<List<Survey>> getSurveys(String cityId) {
        return ApiClient.get(ApiClient.path("/surveys", "city_id", cityId, "user_id", userId()),
                new TypeToken<List<Survey>>() { }.getType());
    }

    public LiveData<SurveyQuestionsResponse> getSurvey(String surveyId) {
        return ApiClient.get(ApiClient.path("/survey", "id", surveyId, "user_id", userId()), SurveyQuestionsResponse.class);
    }

    /** Sends the chosen options (the survey screen) or a rating (the rating screen); the other is null. */
    public LiveData<SubmitSurveyResponse> submitSurvey(String surveyId, List<String> optionIds, Float rating) {
        // A HashMap, as one of optionIds and rating is null and Map.of would throw on it.
        Map<String, Object> body = new HashMap<>();
        body.put("survey_id", surveyId);
        body.put("user_id", userId());
        body.put("option_ids", optionIds);
        body.put("rating", rating);
        return ApiClient.post("/survey/submit", body, SubmitSurveyResponse.class);
    }
}
