/*
 * One listener class serves the four buttons of SurveyActivity's submit flow, told apart by the
 * index fixed at construction. The flow runs submit, then confirm or cancel, then OK. Confirm
 * gathers the ids of every checked option anywhere under questionsLayout and sends them through
 * the activity's view model repository. The reply goes to the info dialog, whose OK button ends
 * the activity.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import calrero.app.models.SurveyQuestionOption;

import java.util.ArrayList;
import java.util.List;

import nSmart.R;

/**
 * SurveyActivity's buttons: 0 submit asks to confirm, 1 confirm sends the checked options and
 * tells the reply, 2 cancel, 3 OK closes the screen with a result.
 */
public class SurveyClickListener implements View.OnClickListener {
    private final SurveyActivity activity;
    private final int index;

    public SurveyClickListener(SurveyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            activity.confirmDialog.show();
        } else if (index == 1) {
            activity.confirmDialog.dismiss();
            activity.loadingDialog.show();
            List<String> optionIds = new ArrayList<>();
            // Walks the whole view tree, because the option buttons sit inside RadioGroups below
            // questionsLayout rather than as its direct children.
            collectChecked(activity.binding.questionsLayout, optionIds);
            // This kind of survey sends only option ids; the rating argument stays null.
            activity.viewModel.repository.submitSurvey(activity.survey.getId(), optionIds, null).observe(activity, reply -> {
                activity.loadingDialog.dismiss();
                // A null reply stands for a failed request and gets the fixed failure text instead
                // of the server message.
                activity.infoDialog.setDialogMessage(reply == null ? activity.getString(R.string.survey_send_failed) : reply.getMsg());
                activity.infoDialog.show();
            });
        } else if (index == 2) {
            activity.confirmDialog.dismiss();
        } else if (index == 3) {
            activity.infoDialog.dismiss();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private static void collectChecked(ViewGroup group, List<String> optionIds) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A checked button must carry its SurveyQuestionOption as tag. Unchecked buttons and
            // plain views are skipped, and only ViewGroups are recursed into.
            if (child instanceof CompoundButton && ((CompoundButton) child).isChecked()) {
                optionIds.add(((SurveyQuestionOption) child.getTag()).getId());
            } else if (child instanceof ViewGroup) {
                collectChecked((ViewGroup) child, optionIds);
            }
        }
    }
}
