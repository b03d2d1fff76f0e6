/*
 * Delivers a LiveData value to one of two project screens, picked by index: 4 fills the groups
 * adapter, and 5 stores the project in the view model and writes its title, dates, description and
 * vote counts. Both hide the progress bar first, whatever the reply; other indexes ignore the
 * value.
 */
package callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import calrero.app.models.Project;
import calrero.app.models.ProjectGroup;
import calrero.app.ui.SmartCity.Projects.Groups.ProjectsGroupsFragment;
import calrero.app.ui.SmartCity.Projects.Project.ProjectFragment;

import java.util.ArrayList;
import java.util.List;

import nSmart.R;

/**
 * Replies for the project screens: 4 the project groups into the list, 5 the project into its
 * views. A failed request (null) leaves the list empty or the project's views blank.
 */
public class ObserverCallback implements Observer<Object> {
    /**
     * Cast to ProjectsGroupsFragment for 4 and ProjectFragment for 5; a fragment of another type
     * throws ClassCastException when a value arrives.
     */
    private final Fragment fragment;
    private final int index;

    public ObserverCallback(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (index == 4) {
            ProjectsGroupsFragment groups = (ProjectsGroupsFragment) fragment;
            groups.binding.progressBar.setVisibility(View.GONE);
            // Unchecked cast: the value must be a List<ProjectGroup>, taken as is without copying.
            groups.adapter.items = value == null ? new ArrayList<>() : (List<ProjectGroup>) value;
            groups.adapter.notifyDataSetChanged();
        } else if (index == 5) {
            ProjectFragment projectFragment = (ProjectFragment) fragment;
            projectFragment.binding.progressBar.setVisibility(View.GONE);
            Project project = (Project) value;
            // Stored even when null, so the view model also holds the failed load.
            projectFragment.viewModel.project = project;
            // The action button works only when a project arrived.
            projectFragment.binding.actionButton.setEnabled(project != null);
            if (project != null) {
                projectFragment.binding.projectTitle.setText(project.getTitle());
                projectFragment.binding.projectDates.setText(fragment.getString(R.string.project_dates, project.getDateStart(), project.getDateEnd()));
                projectFragment.binding.projectDescription.setText(project.getDescription());
                projectFragment.binding.projectVotes.setText(fragment.getString(R.string.project_votes,
                        project.getNumberOfAffirmativeVotes(), project.getNumberOfNegativeVotes()));
            }
        }
    }
}
