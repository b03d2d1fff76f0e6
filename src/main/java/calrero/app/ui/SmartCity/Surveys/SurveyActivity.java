/*
 * Shows one survey in its own activity and handles submitting it. attachBaseContext sets the
 * locale before any resources load. onCreate restores the survey from saved state or from the
 * launching intent, then observes the repository copy by id with SurveyObserver. It also prepares
 * a confirm dialog with confirm and cancel actions and an info dialog with only an OK action.
 * SurveyClickListener codes 0 to 3 receive these buttons. onSaveInstanceState writes the survey
 * back under the same key, so recreation finds it again.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.models.Survey;
import calrero.app.viewmodel.SurveyViewModel;

import calrero.app.ui.reusable.ConfirmDialog;
import calrero.app.ui.reusable.LoadingDialog;

import calrero.app.helper.LocaleHelper;

import databinding.SurveyBinding;

import nSmart.R;

public class SurveyActivity extends AppCompatActivity {

    public Survey survey;

    public SurveyViewModel viewModel;
    public ConfirmDialog confirmDialog;
    public LoadingDialog loadingDialog;
    public ConfirmDialog infoDialog;
    public SurveyBinding binding;

    private static final int DEFAULT_VALUE = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        String language = newBase.getResources().getString(R.string.language_code);
        // For example, a resource value "sr-Latn" is passed to LocaleHelper as "sr"; any other
        // code passes through unchanged.
        language = language.equals("sr-Latn") ? "sr" : language;
        super.attachBaseContext(LocaleHelper.setLocale(newBase, language));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.getRoot());
        viewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
        Intent intent = getIntent();
        // Saved state wins over the intent, so after recreation the copy saved in
        // onSaveInstanceState is used. The lines below dereference survey without a check, so one
        // of the two paths must supply it.
        if (savedInstanceState != null) {
            this.survey = (Survey) savedInstanceState.getSerializable("SURVEY");
        } else {
            if (intent != null) {this.survey = (Survey) intent.getSerializableExtra("SURVEY");}
        }
        // Without an action bar or a survey title, the toolbar keeps its default title.
        if ((getSupportActionBar() != null) && (this.survey.getTitle() != null)) {
            getSupportActionBar().setTitle(this.survey.getTitle());
        }
        loadingDialog = new LoadingDialog(this);
        // The activity itself is the lifecycle owner, so updates stop when the activity is
        // destroyed.
        viewModel.repository.getSurvey(this.survey.getId()).observe(this, new SurveyObserver(this, DEFAULT_VALUE));
        binding.submitButton.setOnClickListener(new SurveyClickListener(this, DEFAULT_VALUE));
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setDialogTitle(getString(R.string.TITLE));
        confirmDialog.setDialogMessage(getString(R.string.MESSAGE));
        confirmDialog.setButtonsVisibility(true, true, false);
        confirmDialog.setPositiveButton(getString(R.string.CONFIRM), new SurveyClickListener(this, 1));
        confirmDialog.setNegativeButton(getString(R.string.CANCEL), new SurveyClickListener(this, 2));
        infoDialog = new ConfirmDialog(this);
        infoDialog.setDialogTitle(getString(R.string.TITLE));
        infoDialog.setButtonsVisibility(false, false, true);
        infoDialog.setOkButton(new SurveyClickListener(this, 3));
    }

    @Override
    public final boolean onSupportNavigateUp() {this.getOnBackPressedDispatcher().onBackPressed(); return super.onSupportNavigateUp();}

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the "SURVEY" key that onCreate reads when savedInstanceState is non-null.
        outState.putSerializable("SURVEY", survey);
    }
}
