/*
 * Shows the signed-in user's bike rental history as a vertical list, with a modal loading dialog
 * while the data arrives. onCreate sets up the binding, the activity-scoped view model, the action
 * bar and the RecyclerView adapter, then shows the dialog. It then observes the repository's
 * history for the account's user id. The observer closes the dialog and either fills the adapter
 * or, on a null result, shows a failure toast. onDestroy also dismisses the dialog, so it is
 * closed even when no result arrived.
 */
package calrero.app.ui.account.transactions_history.bike_rides_history;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bikerent.RentHistoryAdapter;
import bikerent.RentHistoryItemsSource;

import calrero.app.viewmodel.BikeRentHistoryViewModel;

import databinding.BikeRentHistoryBinding;

import nSmart.R;

public class BikeRentHistoryActivity extends AppCompatActivity {
    public BikeRentHistoryBinding binding;
    public BikeRentHistoryViewModel viewModel;
    public RentHistoryAdapter adapter;
    public RecyclerView recyclerView;
    public Dialog loadingDialog;

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow goes through the back dispatcher, so it acts like Back, including any
        // registered back callbacks; returning true marks the event as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BikeRentHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(BikeRentHistoryViewModel.class);

        // Requires a theme that provides an action bar, since the result is used directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.bike_rent_history_title);

        adapter = new RentHistoryAdapter(new RentHistoryItemsSource());
        recyclerView = findViewById(R.id.bikeRentHistoryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_background));
        // Outside touches cannot close the dialog, so it stays up until the history observer runs or
        // the activity is destroyed.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        // The user id is turned into text, e.g. 42 becomes "42". Observing with this activity as
        // owner delivers values only while it is started and drops the observer on destroy.
        viewModel.repository.getBikeRentHistory(String.valueOf(viewModel.accountData.getUserId())).observe(this, history -> {
            loadingDialog.dismiss();
            // Null is treated as a failed load; an empty list still goes to the adapter and simply
            // shows no rows.
            if (history == null) {
                Toast.makeText(this, R.string.history_load_failed, Toast.LENGTH_SHORT).show();
            } else {
                adapter.setItems(history);
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not stay attached to a window that
        // is going away.
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
