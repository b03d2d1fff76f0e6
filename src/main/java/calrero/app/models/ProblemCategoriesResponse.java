package calrero.app.models;

import java.util.List;

/**
 * The server's reply with the problem categories; check success before reading data.
 */
public class ProblemCategoriesResponse {
    private final boolean success;

    private final List<ProblemCategory> data;

    public ProblemCategoriesResponse(boolean success, List<ProblemCategory> data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Read only after isSuccess() is true; the list is returned as held, not copied.
     */
    public List<ProblemCategory> getData() {
        return data;
    }
}
