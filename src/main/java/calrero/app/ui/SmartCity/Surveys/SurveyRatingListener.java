package calrero.app.ui.SmartCity.Surveys;

import android.view.View;
import android.widget.RatingBar;

import nSmart.R;

/**
 * Enables SurveyFragment's submit button once a rating is chosen.
 */
public class SurveyRatingListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * The submit button must be a sibling of the rating bar. A rating set back to 0 disables it
     * again.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ((View) ratingBar.getParent()).findViewById(R.id.submitButton).setEnabled(rating > 0);
    }
}
