package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The about screen's view model, shared with the activity.
 */
public class AboutAppViewModel extends ViewModel {
}
