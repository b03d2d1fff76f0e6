package calrero.app.ui.SmartCity.Surveys;

import calrero.app.models.Survey;
import calrero.app.ui.SmartCity.SmartCityRowAdapter;

/**
 * Rows of surveys (title and description); a tap goes to the listener.
 */
public class SurveysAdapter extends SmartCityRowAdapter<Survey> {
    /**
     * Must be set before any row is tapped; onClick calls it with no null check.
     */
    public SurveyItemClickListener listener;

    @Override
    protected String title(Survey survey) {
        return survey.getTitle();
    }

    @Override
    protected String description(Survey survey) {
        return survey.getDescription();
    }

    @Override
    protected void onClick(Survey survey) {
        listener.onSurveyClick(survey);
    }
}
