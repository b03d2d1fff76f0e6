package calrero.app.ui.SmartCity.Surveys;

import android.view.View;

import androidx.lifecycle.Observer;

import calrero.app.models.Survey;

import java.util.ArrayList;
import java.util.List;

/**
 * The surveys screen's observers: 0 the loading state shows or hides the progress bar, 1 a list of
 * surveys (null when the request failed: none) goes into the adapter.
 */
public class SurveysObserver implements Observer<Object> {
    /**
     * Takes Object so one class can serve both the Boolean loading value and the survey list; the
     * index decides the cast.
     */
    private final SurveysFragment fragment;
    private final int index;

    public SurveysObserver(SurveysFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (index == 0) {
            // Null counts as not loading.
            fragment.binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        } else if (index == 1) {
            // Replaces the whole list, so every row is redrawn.
            fragment.adapter.items = value == null ? new ArrayList<>() : (List<Survey>) value;
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
