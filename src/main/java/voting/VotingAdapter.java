package voting;

import calrero.app.models.Voting;
import calrero.app.ui.SmartCity.SmartCityRowAdapter;

/**
 * Rows of votings (title and description); a tap goes to the listener.
 */
public class VotingAdapter extends SmartCityRowAdapter<Voting> {
    /**
     * Must be set before rows can be tapped: onClick calls it unchecked.
     */
    public OnVotingClickListener listener;

    @Override
    protected String title(Voting voting) {
        return voting.getTitle();
    }

    @Override
    protected String description(Voting voting) {
        return voting.getDescription();
    }

    @Override
    protected void onClick(Voting voting) {
        listener.onVotingClick(voting);
    }
}
