package calrero.app.viewmodel;

import androidx.lifecycle.ViewModel;

import calrero.app.BasicApp;
import calrero.app.repository.BikeRentHistoryRepository;
import calrero.app.ui.account.data.AccountStorage;

/**
 * The bike rent history screen's repository and the signed-in user's session.
 */
public class BikeRentHistoryViewModel extends ViewModel {
    public final BikeRentHistoryRepository repository = new BikeRentHistoryRepository();
    /**
     * This is read once at creation. The application object must be a BasicApp, or the cast
     * throws.
     */
    public final AccountStorage accountData = ((BasicApp) BasicApp.getAppContext()).getAccountStorage();
}
