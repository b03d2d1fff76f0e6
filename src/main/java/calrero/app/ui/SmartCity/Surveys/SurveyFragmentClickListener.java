/*
 * Handles SurveyFragment's two buttons, told apart by a fixed index. It reads the fragment's
 * binding, view model, survey id and view lifecycle owner directly, so a click is only handled
 * while the fragment's view exists.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.view.View;
import android.widget.Toast;

import nSmart.R;

/**
 * SurveyFragment's buttons: 0 sends the rating and tells the reply, 1 closes the screen.
 */
public class SurveyFragmentClickListener implements View.OnClickListener {
    private final SurveyFragment fragment;
    private final int index;

    public SurveyFragmentClickListener(SurveyFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            float rating = fragment.binding.ratingView.getRating();
            // A rating survey sends no option ids, only the rating. The reply is observed for the
            // view's lifetime, and a null reply shows the failure text.
            fragment.viewModel.repository.submitSurvey(fragment.surveyId, null, rating).observe(fragment.getViewLifecycleOwner(), reply ->
                    Toast.makeText(fragment.requireContext(), reply == null ? fragment.getString(R.string.survey_send_failed) : reply.getMsg(), Toast.LENGTH_SHORT).show());
        } else if (index == 1) {
            // Goes through the back dispatcher, so any registered back callbacks run as they would
            // for a system back press.
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
