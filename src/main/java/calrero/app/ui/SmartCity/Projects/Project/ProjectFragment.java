/*
 * Shows one project, identified by an id passed in the fragment arguments. newInstance stores the
 * id under "PROJECT_ID", and onCreate reads it back and fetches the activity-scoped
 * ProjectViewModel. onCreateView shows the progress bar and observes the repository's project for
 * that id. It also wires the action and close buttons to ProjectClickListener with codes 0 and 1.
 */
package calrero.app.ui.SmartCity.Projects.Project;

import callbacks.ObserverCallback;

import project.ProjectClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import databinding.ProjectBinding;

import calrero.app.viewmodel.ProjectViewModel;

public class ProjectFragment extends Fragment {

    public String projectId;

    public ProjectViewModel viewModel;

    public ProjectBinding binding;

    /**
     * The framework recreates fragments through a public no-argument constructor, so the id
     * travels in the arguments bundle instead.
     */
    public ProjectFragment() { }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ProjectFragment.
     */
    public static ProjectFragment newInstance(String projectId) {
        ProjectFragment fragment = new ProjectFragment();
        Bundle args = new Bundle();
        args.putString("PROJECT_ID", projectId);
        // The arguments bundle is restored with the fragment after recreation, which keeps
        // projectId available again in onCreate.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, projectId stays null and that null is passed to getProject in
        // onCreateView.
        if (getArguments() != null) {
            this.projectId = getArguments().getString("PROJECT_ID");
        }
        viewModel = new ViewModelProvider(requireActivity()).get(ProjectViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProjectBinding.inflate(getLayoutInflater());

        binding.progressBar.setVisibility(View.VISIBLE);

        viewModel.repository.getProject(projectId).observe(getViewLifecycleOwner(), new ObserverCallback(this, 5));

        binding.actionButton.setOnClickListener(new ProjectClickListener(this, 0));
        binding.closeButton.setOnClickListener(new ProjectClickListener(this, 1));

        return binding.getRoot();
    }
}
