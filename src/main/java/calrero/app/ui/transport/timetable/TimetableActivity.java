/*
 * Shows the timetable for a line and direction taken from the launching intent, as tabbed pages in
 * a ViewPager. onCreate captures the current date and time as strings, then calls loadTimetable.
 * That method hides the pager and tabs, shows the loader, and observes the repository result for
 * that line, date, time and direction. A successful result swaps the loader for a new
 * ViewPagerAdapter built from the result list; a null or failed result opens ServerErrorActivity
 * and finishes. The date button runs loadTimetable again with the same stored values.
 */
package calrero.app.ui.transport.timetable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import calrero.app.ui.ServerErrorActivity;
import calrero.app.viewmodel.TimetableViewModel;

import databinding.ActivityTimetableBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimetableActivity extends AppCompatActivity {

    public ActivityTimetableBinding binding;
    /**
     * -1 is only the starting value; onCreate replaces it with the intent extra, which is null if
     * absent.
     */
    public String lineNumber = "-1";
    public String direction;
    public TimetableViewModel viewModel;

    public String currentTime;
    public String currentDate;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimetableBinding.inflate(getLayoutInflater());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(nSmart.R.string.title_timetable);

        lineNumber = getIntent().getStringExtra("line_number_for_display");
        direction = getIntent().getStringExtra("direction");
        // Created directly rather than through ViewModelProvider, so it is not retained across
        // configuration changes.
        viewModel = new TimetableViewModel();

        // Month and day are not zero-padded, so the third month's fifth day comes out as
        // "<year>-3-5", while the time pattern pads, giving for example 09:07:03.
        currentDate = new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(new Date());
        currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        loadTimetable();

        // Each tap calls loadTimetable with unchanged currentDate and currentTime and adds another
        // observer to the returned result.
        binding.dateButton.setOnClickListener(v -> loadTimetable());

        binding.timeButton.setOnClickListener(v -> {
        });

        binding.dateText.setText(currentDate);
        binding.timeText.setText(currentTime);

        setContentView(binding.root);
    }

    public final void loadTimetable() {
        binding.viewPager.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);

        viewModel.repository.getTimetable(lineNumber, currentDate, currentTime, direction)
                .observe(this, res -> {
                    if (res != null) {
                        // show the timetable pages
                        if (res.isSuccess()) {
                            binding.viewPager.setVisibility(View.VISIBLE);
                            binding.tabLayout.setVisibility(View.VISIBLE);
                            binding.loader.setVisibility(View.GONE);

                            // A new adapter is built for every successful result, with the
                            // result's list as its pages.
                            binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this, res.getDataAsList()));
                            binding.tabLayout.setupWithViewPager(binding.viewPager);
                            // Keeps two pages on each side of the current one alive.
                            binding.viewPager.setOffscreenPageLimit(2);
                            binding.viewPager.getAdapter().notifyDataSetChanged();

                        } else {
                            Intent i = new Intent(this, ServerErrorActivity.class);
                            startActivity(i);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(this, ServerErrorActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }


}
