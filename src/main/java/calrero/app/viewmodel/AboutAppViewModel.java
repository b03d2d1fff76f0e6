package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

import calrero.app.repository.AboutAppRepository;

/**
 * View model whose repository the ticket search and departure screens ask.
 */
public class AboutAppViewModel extends ViewModel {
    /**
     * One repository serves the view model's whole lifetime, across configuration changes.
     */
    public final AboutAppRepository repository = new AboutAppRepository();
}
