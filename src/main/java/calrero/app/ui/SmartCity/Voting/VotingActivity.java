/*
 * Shows one voting question, identified by an id that comes from the saved state or from the
 * launching intent, and collects the user's answer. The locale is forced in attachBaseContext
 * before any resources are used. onCreate asks the view model's repository for the voting details
 * for that id and the current user. It then wires the answer group and submit button and builds a
 * confirm dialog and an info dialog. One VotingClickListener class serves the submit button and
 * every dialog button, told apart by the int it is built with (0 to 3). The id is written back in
 * onSaveInstanceState so a recreated activity reloads the same voting.
 */
package calrero.app.ui.SmartCity.Voting;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.helper.LocaleHelper;
import calrero.app.models.VotingQuestion;
import calrero.app.ui.reusable.ConfirmDialog;
import calrero.app.ui.reusable.LoadingDialog;
import calrero.app.viewmodel.VotingViewModel;

import databinding.ActivityVotingBinding;

import voting.AnswerCheckedChangeListener;
import voting.VotingClickListener;
import voting.VotingDetailsObserver;

public class VotingActivity extends AppCompatActivity {
    public VotingQuestion question;
    public LoadingDialog loadingDialog;
    public ActivityVotingBinding binding;
    public VotingViewModel viewModel;
    public static final int DEFAULT_FLAGS = 0;
    public ConfirmDialog infoDialog;
    public ConfirmDialog confirmDialog;

    public String votingId;

    @Override
    public final void attachBaseContext(Context newBase) {
        Resources res = newBase.getResources();
        String lang = res.getString(nSmart.R.string.language_code);

        // Only the exact value "sr-Latn" is shortened to "sr"; any other language code reaches
        // LocaleHelper unchanged.
        if(lang.equals("sr-Latn")) {
            lang = "sr";
        }

        super.attachBaseContext(LocaleHelper.setLocale(newBase, lang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVotingBinding.inflate(getLayoutInflater());

        setContentView(binding.root);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        // The action bar can be null, so the title is set only when one exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(nSmart.R.string.voting_title));

        viewModel = new ViewModelProvider(this).get(VotingViewModel.class);

        Intent intent = getIntent();

        // A restored state takes precedence over the launching intent
        if (savedInstanceState != null) {
            // The "VOTING_ID" key must match the one written in onSaveInstanceState and the extra
            // put by VotingFragment.
            this.votingId = savedInstanceState.getString("VOTING_ID");
        } else if(intent!=null){

            this.votingId = intent.getStringExtra("VOTING_ID");
        }

        loadingDialog = new LoadingDialog(this);
        // The progress bar is made visible before the details request is issued.
        binding.progressBar.setVisibility(View.VISIBLE);

        // The user id is the LiveData's current value turned into text by String.valueOf, so an
        // unset id is sent as the text "null".
        viewModel.repository.getVoting(this.votingId, String.valueOf(viewModel.userId.getValue())).observe(this, new VotingDetailsObserver(this, 0));


        binding.answersGroup.setOnCheckedChangeListener(new AnswerCheckedChangeListener(this));

        binding.submitButton.setOnClickListener(new VotingClickListener(this, 0));

        // Both dialogs are built once and kept in public fields, where the listeners that receive
        // this activity can reach them.
        confirmDialog = new calrero.app.ui.reusable.ConfirmDialog(this);
        confirmDialog.setDialogTitle(getString(nSmart.R.string.voting_title));
        confirmDialog.setDialogMessage(getString(nSmart.R.string.voting_confirm_message));
        confirmDialog.setButtonsVisibility(true, true, false);
        confirmDialog.setPositiveButton(getString(nSmart.R.string.voting_confirm_yes), new VotingClickListener(this, 1));
        confirmDialog.setNegativeButton(getString(nSmart.R.string.voting_confirm_no), new VotingClickListener(this, 2));

        infoDialog = new calrero.app.ui.reusable.ConfirmDialog(this);
        infoDialog.setDialogTitle(getString(nSmart.R.string.voting_title));
        infoDialog.setButtonsVisibility(false, false, true);
        infoDialog.setOkButton(new VotingClickListener(this, 3));
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saving the id here is what lets the restored bundle take precedence over the intent on
        // recreation.
        savedInstanceState.putString("VOTING_ID", votingId);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Routing Up through the back dispatcher makes it behave like the back button, including
        // any registered back callbacks.
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }
}
