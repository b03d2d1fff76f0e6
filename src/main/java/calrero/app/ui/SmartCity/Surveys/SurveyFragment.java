/*
 * Shows one survey inside a fragment, identified by an id from the arguments. newInstance stores
 * the id under "SURVEY_ID", and onCreate reads it and fetches the activity-scoped SurveyViewModel.
 * onCreateView observes the repository survey with SurveyObserver in mode 2 and attaches a
 * rating-bar listener. It also wires the submit and close buttons to codes 0 and 1.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.viewmodel.SurveyViewModel;

import databinding.SurveyFragmentBinding;

public class SurveyFragment extends Fragment {

    public String surveyId;

    public SurveyViewModel viewModel;

    public SurveyFragmentBinding binding;

    public SurveyFragment() {
        // Required empty public constructor
    }

    public static SurveyFragment newInstance(String surveyId) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putString("SURVEY_ID", surveyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, surveyId stays null and is passed as-is to getSurvey.
            this.surveyId = getArguments().getString("SURVEY_ID");
        }
        viewModel = new ViewModelProvider(requireActivity()).get(SurveyViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SurveyFragmentBinding.inflate(getLayoutInflater());
        // Tied to the view lifecycle, so updates stop once this view is destroyed.
        viewModel.repository.getSurvey(surveyId).observe(getViewLifecycleOwner(), new SurveyObserver(this, 2));
        binding.ratingView.setOnRatingBarChangeListener(new SurveyRatingListener());
        binding.submitButton.setOnClickListener(new SurveyFragmentClickListener(this, 0));
        binding.closeButton.setOnClickListener(new SurveyFragmentClickListener(this, 1));
        return binding.getRoot();
    }
}
