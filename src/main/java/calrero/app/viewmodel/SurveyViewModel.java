package calrero.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import calrero.app.BasicApp;
import calrero.app.models.Survey;
import calrero.app.repository.SurveysRepository;

import java.util.List;

import nSmart.R;

/**
 * The surveys of the app's city, their loading state, and the surveys screens' access to the server.
 */
public class SurveyViewModel extends ViewModel {
    public final SurveysRepository repository = new SurveysRepository();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<List<Survey>> surveys = new MutableLiveData<>();
    /**
     * Starts at the app's own city, taken from the city_id resource.
     */
    public final MutableLiveData<String> selectedCity = new MutableLiveData<>(BasicApp.getAppContext().getString(R.string.city_id));

    /** Takes a loaded list (null when the request failed) into surveys and ends the loading. */
    public final Observer<List<Survey>> surveysObserver = list -> {
        surveys.setValue(list);
        // This also runs for a null list, so a failed request still hides the loader. It must run
        // on the main thread.
        loading.setValue(false);
    };
}
