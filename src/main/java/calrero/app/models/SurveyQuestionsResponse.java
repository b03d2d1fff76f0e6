/*
 * Wraps a survey's header under the JSON key main together with its list of questions.
 */
package calrero.app.models;

import java.util.ArrayList;

public class SurveyQuestionsResponse {
    private Survey main;
    private ArrayList<SurveyQuestion> questions;

    public Survey getMain() {
        return main;
    }

    public ArrayList<SurveyQuestion> getQuestions() {
        return questions;
    }

    public void setMain(Survey main) {
        this.main = main;
    }

    public void setQuestions(ArrayList<SurveyQuestion> questions) {
        this.questions = questions;
    }
}
