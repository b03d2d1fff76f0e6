/*
 * Hosts the problem-report category screen: it inflates its binding, sets the toolbar title, and
 * observes the category list from the view model's repository. A successful, non-empty response
 * makes the first category the selection. A null, failed or empty response opens
 * ServerErrorActivity and finishes this screen. The "GarageNumber" extra from the launching intent
 * is copied into a field when present.
 */
package calrero.app.ui.transport.problem_report;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.models.ProblemCategory;
import calrero.app.models.ProblemType;
import calrero.app.ui.ServerErrorActivity;
import calrero.app.viewmodel.CategoryViewModel;

import databinding.ActivityProblemReportCategoryBinding;

public class ProblemReportCategoryActivity extends AppCompatActivity {

    public ActivityProblemReportCategoryBinding binding;
    public String garageNumber;

    public ProblemType selectedType;
    public ProblemCategory selectedCategory;
    public boolean categoriesLoading = true;
    public boolean typesLoading = true;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation runs the back-press path first, then returns the superclass result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProblemReportCategoryBinding.inflate(getLayoutInflater());

        CategoryViewModel categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(nSmart.R.string.title_report_problem);
        categoryViewModel.repository.getCategories().observe(this, response -> {
            if (response != null) {
                if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                    // DEFAULT_VALUE is 0, so the first category in the returned list becomes the
                    // selection.
                    selectedCategory = response.getData().get(DEFAULT_VALUE);
                } else {
                    Intent i = new Intent(this, ServerErrorActivity.class);
                    startActivity(i);
                    finish();
                }

            } else {
                Intent i = new Intent(this, ServerErrorActivity.class);
                startActivity(i);
                finish();
            }
        });


        Intent extras = getIntent();
        // The extra is read only when present, so garageNumber stays null otherwise.
        if (extras.getStringExtra("GarageNumber") != null)
            garageNumber = extras.getStringExtra("GarageNumber");


        setContentView(binding.root);
    }


}
