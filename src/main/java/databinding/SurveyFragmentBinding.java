/*
 * Inflates a single survey's layout: a LinearLayout root with title and description texts, a
 * RatingBar, and close and submit buttons, all resolved by id in the private constructor. The
 * three-argument inflate builds the view detached and adds it to parent only on request.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import nSmart.R;

/**
 * View binding of layout/survey_fragment.xml.
 */
public final class SurveyFragmentBinding {
    public final LinearLayout root;
    public final TextView surveyTitle;
    public final TextView surveyDescription;
    public final RatingBar ratingView;
    public final Button closeButton;
    public final Button submitButton;

    private SurveyFragmentBinding(LinearLayout root) {
        this.root = root;
        surveyTitle = root.findViewById(R.id.surveyTitle);
        surveyDescription = root.findViewById(R.id.surveyDescription);
        // A platform RatingBar, so its value is read and set through that class's rating methods.
        ratingView = root.findViewById(R.id.ratingView);
        closeButton = root.findViewById(R.id.closeButton);
        submitButton = root.findViewById(R.id.submitButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SurveyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SurveyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.survey_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SurveyFragmentBinding((LinearLayout) view);
    }
}
