/*
 * Shows the list of project groups and opens the one the user taps. onCreate runs once per
 * fragment instance: it fetches the activity-scoped ProjectGroupsViewModel and builds the adapter
 * with an empty list and this fragment as its click listener. onCreateView runs each time the view
 * is built: it inflates the layout, finds the NavController, attaches the adapter and shows the
 * progress bar. It then observes the repository's project groups through an ObserverCallback. A
 * tap puts the chosen group in a bundle and navigates with the controller found in onCreateView.
 */
package calrero.app.ui.SmartCity.Projects.Groups;

import projectgroups.ProjectGroupClickListener;
import projectgroups.ProjectGroupsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import calrero.app.models.ProjectGroup;
import calrero.app.viewmodel.ProjectGroupsViewModel;

import databinding.ProjectsGroupsBinding;

import java.util.ArrayList;

import callbacks.ObserverCallback;

import nSmart.R;

public class ProjectsGroupsFragment extends Fragment implements ProjectGroupClickListener {

    public ProjectGroupsViewModel viewModel;

    public ProjectGroupsAdapter adapter;

    public NavController navController;
    public ProjectsGroupsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoping to requireActivity() shares one view model with other fragments of the host
        // activity, so its data outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(ProjectGroupsViewModel.class);

        adapter = new ProjectGroupsAdapter();
        // The adapter gets a list of its own before any data arrive, so it holds zero items while
        // the progress bar shows.
        adapter.items = new ArrayList<>();
        adapter.listener = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProjectsGroupsBinding.inflate(getLayoutInflater());
        navController = NavHostFragment.findNavController(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.progressBar.setVisibility(View.VISIBLE);

        // Observing with the view lifecycle owner ends updates when the view is destroyed, so the
        // callback never reaches a binding from an earlier view.
        viewModel.repository.getProjectGroups().observe(getViewLifecycleOwner(), new ObserverCallback(this, 4));

        return binding.getRoot();
    }

    @Override
    public final void onProjectGroupClick(ProjectGroup projectGroup) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROJECT_GROUP", projectGroup);
        // navController is assigned in onCreateView, so this handler relies on the view having
        // been created first.
        navController.navigate(R.id.TO_PROJECT_GROUP, bundle, null);
    }
}
