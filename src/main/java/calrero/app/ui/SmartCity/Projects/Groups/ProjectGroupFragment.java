/*
 * Shows one project group's title and description, then a list of its projects' titles loaded
 * through the activity-scoped ProjectGroupsViewModel's repository. onCreateView reads the group
 * from the arguments, binds the header, and subscribes showProjects to the group's project list
 * for the view's lifetime. Each emission rebuilds the list adapter and the click listener
 * together, so a tapped position maps to the same list the titles came from.
 */
package calrero.app.ui.SmartCity.Projects.Groups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import calrero.app.models.Project;
import calrero.app.models.ProjectGroup;
import calrero.app.viewmodel.ProjectGroupsViewModel;

import databinding.ProjectGroupBinding;

import java.util.ArrayList;
import java.util.List;

import nSmart.R;

/**
 * One project group (read from "PROJECT_GROUP") and its projects; a tapped project opens
 * ProjectFragment with its id.
 */
public class ProjectGroupFragment extends Fragment {

    public ProjectGroupBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProjectGroupBinding.inflate(inflater, container, false);
        // requireArguments throws when the fragment was opened without arguments, and the group
        // must be stored under "PROJECT_GROUP" as a Serializable ProjectGroup.
        ProjectGroup group = (ProjectGroup) requireArguments().getSerializable("PROJECT_GROUP");
        binding.groupTitle.setText(group.getTitle());
        binding.groupDescription.setText(group.getDescription());
        // Scoped to the activity, so every fragment of that activity gets the same view model
        // instance and repository.
        ProjectGroupsViewModel viewModel = new ViewModelProvider(requireActivity()).get(ProjectGroupsViewModel.class);
        // Observing with the view lifecycle owner stops updates when this view is destroyed.
        viewModel.repository.getProjects(group.getId()).observe(getViewLifecycleOwner(), this::showProjects);
        return binding.getRoot();
    }

    private void showProjects(List<Project> projects) {
        // The progress bar is hidden on any reply, even a null one.
        binding.progressBar.setVisibility(View.GONE);
        // A null list becomes an empty one, so the list shows no rows and the loop below still
        // runs.
        List<Project> shown = projects == null ? new ArrayList<>() : projects;
        List<String> titles = new ArrayList<>();
        for (Project project : shown) {
            titles.add(project.getTitle());
        }
        binding.projectsList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        binding.projectsList.setOnItemClickListener((parent, view, position, id) -> {
            Bundle args = new Bundle();
            // The position indexes `shown`, which the titles were built from in the same order:
            // tapping the third row opens the id of shown.get(2).
            args.putString("PROJECT_ID", shown.get(position).getId());
            NavHostFragment.findNavController(this).navigate(R.id.projectFragment, args);
        });
    }
}
