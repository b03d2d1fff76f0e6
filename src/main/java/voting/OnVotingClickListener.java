package voting;

import calrero.app.models.Voting;

/**
 * Told when a voting row is tapped.
 */
public interface OnVotingClickListener {
    /**
     * Receives the voting shown in the tapped row, not the row's position.
     */
    void onVotingClick(Voting voting);
}
