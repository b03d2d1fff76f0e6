/*
 * Receives SurveyActivity's result for SurveysFragment. Only on RESULT_OK does it refetch the
 * surveys for the selected city, setting the loading state and feeding the new list into the view
 * model's surveysObserver.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * After SurveyActivity closed with a result (a survey was answered), loads the surveys again.
 */
public class SurveyResultCallback implements ActivityResultCallback<ActivityResult> {
    private final SurveysFragment fragment;

    public SurveyResultCallback(SurveysFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.viewModel.loading.setValue(true);
            String cityId = String.valueOf(fragment.viewModel.selectedCity.getValue());
            fragment.viewModel.repository.getSurveys(cityId).observeForever(fragment.viewModel.surveysObserver);
        }
    }
}
