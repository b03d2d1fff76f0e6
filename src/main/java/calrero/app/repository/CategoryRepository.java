package calrero.app.repository;

import androidx.lifecycle.LiveData;

import calrero.app.api.ApiClient;
import calrero.app.models.ProblemCategoriesResponse;

/**
 * The problem-report categories (each with its types) from the server.
 */
public class CategoryRepository {

    /** The reply, or null when the request failed. */
    public LiveData<ProblemCategoriesResponse> getCategories() {
        return ApiClient.get("/problem_report/categories", ProblemCategoriesResponse.class);
    }
}
