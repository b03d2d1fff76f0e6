/*
 * Lists the surveys for the selected city and opens unanswered ones in SurveyActivity. onCreate
 * builds the adapter with this fragment as listener and registers the activity-result launcher.
 * onCreateView observes the view model's loading and surveys LiveData through SurveysObserver
 * modes 0 and 1, then marks loading and requests the city's surveys. Tapping an answered survey
 * only shows a toast; tapping any other survey launches the activity with it.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import calrero.app.models.Survey;
import calrero.app.viewmodel.SurveyViewModel;

import databinding.SurveysBinding;

import java.util.ArrayList;

import nSmart.R;

public class SurveysFragment extends Fragment implements SurveyItemClickListener {

    public SurveyViewModel viewModel;

    public SurveysAdapter adapter;

    public ActivityResultLauncher<Intent> surveyLauncher;
    public SurveysBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(SurveyViewModel.class);

        adapter = new SurveysAdapter();
        adapter.items = new ArrayList<>();
        adapter.listener = this;

        // Registration sits in onCreate because the Activity Result API rejects registering after
        // the fragment has started. SurveyResultCallback receives the result of each launch.
        surveyLauncher = registerForActivityResult(new StartActivityForResult(), new SurveyResultCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SurveysBinding.inflate(getLayoutInflater());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);

        viewModel.loading.observe(getViewLifecycleOwner(), new SurveysObserver(this, 0));
        viewModel.surveys.observe(getViewLifecycleOwner(), new SurveysObserver(this, 1));

        // Set before the request, so the loading observer registered just above sees the true
        // value first.
        viewModel.loading.setValue(true);
        // If no city is selected, String.valueOf turns the null value into the text "null" rather
        // than throwing.
        String cityId = String.valueOf(viewModel.selectedCity.getValue());
        // observeForever ignores lifecycles, so the view model's surveysObserver, not this
        // fragment, receives the repository result, even after this view is gone.
        viewModel.repository.getSurveys(cityId).observeForever(viewModel.surveysObserver);

        return binding.getRoot();
    }

    @Override
    public final void onSurveyClick(Survey survey) {
        if (survey.getAnswered()) {
            Toast.makeText(requireActivity(), getString(R.string.SURVEY_ANSWERED), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(requireActivity(), SurveyActivity.class);
            intent.putExtra("SURVEY", survey);
            // The result comes back through the launcher registered in onCreate.
            surveyLauncher.launch(intent, null);
        }
    }
}
