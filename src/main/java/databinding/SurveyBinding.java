/*
 * Inflates the survey screen: a LinearLayout root with an included toolbar, a layout holding the
 * questions and a submit button. The toolbar is wrapped in its own ToolbarLayoutBinding through
 * bind instead of being kept as a plain view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import nSmart.R;

/**
 * View binding of layout/survey.xml.
 */
public final class SurveyBinding {
    public final LinearLayout root;
    public final ToolbarLayoutBinding toolbarLayout;
    public final LinearLayout questionsLayout;
    public final Button submitButton;

    private SurveyBinding(LinearLayout root) {
        this.root = root;
        // bind casts the found view to Toolbar, so the include with this id must have a Toolbar
        // root, or construction throws ClassCastException.
        toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbarLayout));
        questionsLayout = root.findViewById(R.id.questionsLayout);
        submitButton = root.findViewById(R.id.submitButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SurveyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SurveyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.survey, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SurveyBinding((LinearLayout) view);
    }
}
