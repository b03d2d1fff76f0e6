/*
 * Handles taps on the project screen's two buttons, with one instance per button told apart by the
 * index it is built with; the voting button reads the voting id from the project held by the
 * fragment's view model.
 */
package project;

import android.content.Intent;
import android.view.View;

import calrero.app.ui.SmartCity.Projects.Project.ProjectFragment;
import calrero.app.ui.SmartCity.Voting.VotingActivity;

/**
 * The project screen's buttons: 0 the action button opens the project's voting, 1 closes the screen.
 */
public class ProjectClickListener implements View.OnClickListener {
    private final ProjectFragment fragment;
    private final int index;

    public ProjectClickListener(ProjectFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 0 or 1 makes the tap do nothing.
        if (index == 0) {
            Intent intent = new Intent(fragment.requireActivity(), VotingActivity.class);
            // ProjectsTest expects "1" under VOTING_ID for its first project.
            intent.putExtra("VOTING_ID", fragment.viewModel.project.getVotingId());
            fragment.startActivity(intent);
        } else if (index == 1) {
            // Going through the back dispatcher pops the navigation back stack like the system
            // back key, returning to the group screen.
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
