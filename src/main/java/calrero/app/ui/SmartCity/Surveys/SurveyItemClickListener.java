package calrero.app.ui.SmartCity.Surveys;

import calrero.app.models.Survey;

/**
 * Told when a survey row is tapped.
 */
public interface SurveyItemClickListener {
    /**
     * Called by SurveysAdapter with the survey of the tapped row.
     */
    void onSurveyClick(Survey survey);
}
