/*
 * Lists the votings for the current user and opens one for answering. The view model is shared
 * with the host activity. onCreate builds the adapter with an empty list and this fragment as its
 * click listener, and registers the launcher for VotingActivity. onCreateView wires the list and
 * observes the loading flag and voting list through VotingFragmentObserver (codes 0 and 1). It
 * then starts the fetch, whose result goes to the view model's own votingsObserver. A click on an
 * answered voting only shows a toast; any other opens VotingActivity, and the result is handled by
 * ActivityResultHandler.
 */
package calrero.app.ui.SmartCity.Voting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import calrero.app.models.Voting;
import calrero.app.viewmodel.VotingViewModel;

import callbacks.ActivityResultHandler;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.FragmentVotingBinding;

import voting.OnVotingClickListener;
import voting.VotingAdapter;
import voting.VotingFragmentObserver;

import java.util.ArrayList;

public class VotingFragment extends Fragment implements OnVotingClickListener {

    public VotingViewModel viewModel;
    public FragmentVotingBinding binding;
    public ActivityResultLauncher launcher;
    public VotingAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoping to the activity shares one view model with other fragments of the same host and
        // keeps it across fragment recreation.
        viewModel = new ViewModelProvider(requireActivity()).get(VotingViewModel.class);

        adapter = new VotingAdapter();
        // The item list starts empty so the adapter can be attached to the RecyclerView before any
        // data arrives.
        adapter.items = new ArrayList<>();
        adapter.listener = this;

        // registerForActivityResult has to be called before the fragment is started, which is why
        // it is in onCreate and not in a click handler.
        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 21));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentVotingBinding.inflate(getLayoutInflater());

        binding.votingList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.votingList.setAdapter(adapter);

        // These observers use the view lifecycle, so they are removed when the view is destroyed
        // and added again on the next onCreateView.
        viewModel.loading.observe(getViewLifecycleOwner(), new VotingFragmentObserver(this, 0));

        viewModel.votingList.observe(getViewLifecycleOwner(), new VotingFragmentObserver(this, 1));

        // Loading is set to true before the request so the loading observer sees it first.
        viewModel.loading.setValue(true);
        String id = String.valueOf(viewModel.userId.getValue());
        // observeForever has no owner, so votingsObserver stays registered until removed
        // explicitly. Each call to onCreateView issues a new request.
        viewModel.repository.getVotings(id).observeForever(viewModel.votingsObserver);

        return binding.root;
    }

    @Override
    public final void onVotingClick(Voting votingMainModel) {
        if(votingMainModel.getAnswered()) {
            Toast.makeText(requireActivity(), getString(nSmart.R.string.voting_already_answered), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(requireActivity(), VotingActivity.class);
            // The key must match what VotingActivity reads from its intent.
            intent.putExtra("VOTING_ID", votingMainModel.getId());
            launcher.launch(intent, null);
        }
    }
}
