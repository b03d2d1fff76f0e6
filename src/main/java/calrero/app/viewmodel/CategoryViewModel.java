package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

import calrero.app.repository.AccountRepository;

/**
 * The notification topic categories.
 */
public class CategoryViewModel extends ViewModel {
    public final AccountRepository repository = new AccountRepository();
}
