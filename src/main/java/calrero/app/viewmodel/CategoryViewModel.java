package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

import calrero.app.repository.CategoryRepository;

/**
 * Holds the repository of the problem-report categories and notification topics for a screen.
 */
public class CategoryViewModel extends ViewModel {
    /**
     * Created with the view model and kept across configuration changes.
     */
    public final CategoryRepository repository = new CategoryRepository();
}
