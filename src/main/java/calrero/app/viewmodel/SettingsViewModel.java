package calrero.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import calrero.app.models.SmartCityArticle;
import calrero.app.repository.AccountRepository;

import java.util.List;

/**
 * The settings screen's data: the account on the server and the user's stored articles.
 */
public class SettingsViewModel extends ViewModel {
    public final AccountRepository repository = new AccountRepository();
    /**
     * Holds no value until setUserArticles is first called.
     */
    public final MutableLiveData<List<SmartCityArticle>> userArticles = new MutableLiveData<>();

    /**
     * setValue must be called on the main thread.
     */
    public void setUserArticles(List<SmartCityArticle> articles) {
        userArticles.setValue(articles);
    }
}
