package calrero.app.repository;

import androidx.lifecycle.LiveData;

import calrero.app.api.ApiClient;
import calrero.app.models.NotificationTopicsResponse;
import calrero.app.models.ProblemCategoriesResponse;

/**
 * The categories from the server: the problem-report categories (each with its types) and the
 * notification topics.
 */
public class CategoryRepository {

    /** The reply, or null when the request failed. */
    public LiveData<ProblemCategoriesResponse> getCategories() {
        // Sent without a session id; getNotificationTopics below is the request that carries one.
        return ApiClient.get("/problem_report/categories", ProblemCategoriesResponse.class);
    }

    public LiveData<NotificationTopicsResponse> getNotificationTopics(String sessionId) {
        return ApiClient.get(ApiClient.path("/notification-topics", "session_id", sessionId), NotificationTopicsResponse.class);
    }
}
