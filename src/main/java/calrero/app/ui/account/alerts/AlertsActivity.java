/*
 * Shows the alerts handed over in the "alert" intent extra. Alerts whose id is among the read ids
 * kept in preferences are marked read. The list is then converted to adapter items, or replaced by
 * an empty view. The same preferences repository goes to the ItemClickHandler that handles taps on
 * an alert. The loading view is hidden once the list has been filled, and an alternative
 * background is used when UserRoleUtils asks for it. The view is attached last.
 */
package calrero.app.ui.account.alerts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import alertlist.AlertsItemCallback;

import calrero.app.AppDataHolder;
import calrero.app.BasicApp;
import calrero.app.models.AlertsModel;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.ItemClickHandler;
import calrero.app.utils.TopicsJsonUtils;
import calrero.app.utils.UserRoleUtils;

import databinding.ActivityAlertsBinding;

import java.util.List;

public class AlertsActivity extends AppCompatActivity {
    public ActivityAlertsBinding binding;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAlertsBinding.inflate(getLayoutInflater());

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() is used without a null check, so the layout's toolbar must be in
        // place by this point.
        getSupportActionBar().setTitle(nSmart.R.string.alerts_title);

        AppDataHolder dataHolder = ((BasicApp) getApplication()).getAppDataHolder();
        PreferencesRepository preferencesRepository = new PreferencesRepository(this);

        AlertsAdapter alertsAdapter = new AlertsAdapter(new AlertsItemCallback(), dataHolder);
        alertsAdapter.onItemClickListener = new ItemClickHandler(12, this, preferencesRepository);
        binding.alertsList.setAdapter(alertsAdapter);

        // This is an unchecked cast of a serialized extra; it yields null when the extra is
        // absent.
        List<AlertsModel> alertsList = (List<AlertsModel>) getIntent().getSerializableExtra("alert");
        List<String> readAlerts = preferencesRepository.getReadAlertIds();

        // Mark alerts that were already opened as read
        if(readAlerts != null && alertsList != null) {
            // Each read id is compared with the id of every alert's main part. The break stops at
            // the first match, so if two alerts share an id, only the first is marked. Work is
            // (read ids × alerts): for example, 3 read ids against 10 alerts is at most 30
            // comparisons.
            for (String alert : readAlerts) {
                for (AlertsModel item : alertsList) {
                    if (alert.equals(item.getMain().getId())) {
                        item.setRead(true);
                        break;
                    }
                }
            }
        }

        // A null extra and an empty list are treated the same way, by showing the empty view in
        // place of the list.
        if (alertsList == null || alertsList.isEmpty()) {
            binding.alertsList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            // The read flags are set before conversion, so the items built from them already carry
            // them.
            alertsAdapter.submitList(TopicsJsonUtils.toListItems(alertsList, this));
        }

        // The loading view is hidden in both branches.
        binding.loadingView.setVisibility(View.GONE);

        if(UserRoleUtils.hasAlternativeLayout())
            binding.root.setBackground(androidx.core.content.ContextCompat.getDrawable(this, nSmart.R.drawable.alt_background));

        setContentView(binding.root);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }
}
