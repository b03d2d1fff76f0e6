/*
 * Builds the About screen. It shows a fixed web address as a clickable link, a version number read
 * from shared preferences and a fixed version label. Rows route their taps to AboutClickListener
 * with an index that selects the action. onCreateView also builds a progress dialog without
 * showing it, and starts a privacy policy and terms request using the device info and the stored
 * session id; the result goes to AboutVersionObserver, which holds this fragment. onViewCreated
 * attaches the remaining listeners and relies on versionText having been set in onCreateView.
 */
package calrero.app.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.api.apis.PrivatePolicyAndTermsOfServiceApi;
import calrero.app.helper.LocaleHelper;
import calrero.app.repository.PreferencesRepository;
import calrero.app.viewmodel.AboutAppViewModel;

import databinding.AboutAppBinding;

import nSmart.R;

public class AboutAppFragment extends Fragment {
    public String url;
    public String deviceInfo;
    public AlertDialog clickDialog;
    public AlertDialog loadingDialog;
    public AlertDialog progressDialog;
    public String termsText;
    public String policyText;
    public TextView versionText;
    public AboutAppViewModel viewModel;
    public PreferencesRepository preferences;
    public AboutAppBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AboutAppBinding.inflate(inflater, container, false);
        // Scoped to the hosting activity, so every fragment of that activity gets the same view
        // model.
        viewModel = new ViewModelProvider(requireActivity()).get(AboutAppViewModel.class);
        preferences = new PreferencesRepository(requireContext());
        url = "https://online.transit.example";
        deviceInfo = LocaleHelper.getDeviceInfo(getContext());
        // Falls back to 0 when the key is absent, in which case the version text shows "0".
        int sharedVersionValue = requireContext().getSharedPreferences("com.example.testjedan.version", Context.MODE_PRIVATE).getInt("version", 0);
        TextView urlText = binding.urlText;
        urlText.setText(url);
        // Index 4 is the link action; the row listeners in onViewCreated use indexes 0 to 3.
        urlText.setOnClickListener(new AboutClickListener(this, 4));

        versionText = binding.versionCodeText;
        versionText.setText(String.valueOf(sharedVersionValue));

        binding.versionNameText.setText("6.43.1 (370)");

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View view = requireActivity().getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        progressDialog = builder.create();
        // The request starts from onCreateView, so it is sent again each time the view is
        // recreated.
        PrivatePolicyAndTermsOfServiceApi api = new PrivatePolicyAndTermsOfServiceApi(deviceInfo,
                preferences.getString("SESSION_ID"));
        // The callback is registered before the request call below.
        api.setCallback(new AboutVersionObserver(this));
        api.getPrivatePolicyAndTermsOfService();
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.termsRow.setOnClickListener(new AboutClickListener(this, 0));
        this.binding.privacyRow.setOnClickListener(new AboutClickListener(this, 1));
        // versionText is assigned in onCreateView, which runs before this method.
        this.versionText.setOnClickListener(new AboutClickListener(this, 2));
        this.binding.moreInfoRow.setOnClickListener(new AboutClickListener(this, 3));
    }
}
