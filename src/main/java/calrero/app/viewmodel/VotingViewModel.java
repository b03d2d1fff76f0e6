package calrero.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import calrero.app.BasicApp;
import calrero.app.models.Voting;
import calrero.app.repository.VotingRepository;

import java.util.List;

/**
 * The signed-in user's votings, their loading state, and the voting screens' access to the server.
 */
public class VotingViewModel extends ViewModel {
    public final VotingRepository repository = new VotingRepository();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<List<Voting>> votingList = new MutableLiveData<>();
    /**
     * Read once when the view model is created; a later sign-in does not change it.
     */
    public final MutableLiveData<Integer> userId = new MutableLiveData<>(((BasicApp) BasicApp.getAppContext()).getAccountStorage().getUserId());

    /** Takes a loaded list (null when the request failed) into votingList and ends the loading. */
    public final Observer<List<Voting>> votingsObserver = list -> {
        votingList.setValue(list);
        // This also runs for a null list, so a failure still ends the loading. It must run on the
        // main thread.
        loading.setValue(false);
    };
}
