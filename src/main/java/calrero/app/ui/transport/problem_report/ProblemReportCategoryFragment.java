/*
 * Shows two lists in the problem-report flow: categories, and the types of the currently selected
 * category. The first view created in the process requests categories from the view model's
 * repository and copies them into the static list. Later views bind straight from that list with
 * no request. bindCategories hides the loader, installs both adapters, and keeps selectedCategory
 * and selectedType in step with taps. A null, failed or empty response leaves the loader shown and
 * the content hidden.
 */
package calrero.app.ui.transport.problem_report;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.models.ProblemCategory;
import calrero.app.models.ProblemType;
import calrero.app.viewmodel.CategoryViewModel;

import databinding.FragmentProblemReportCategoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists categories and the types of the chosen one (at first the first category), fetching them once per process and reusing
 * the static cache afterwards.
 */
public class ProblemReportCategoryFragment extends Fragment {

    public FragmentProblemReportCategoryBinding binding;

    public boolean hasPrevious = true;
    public boolean hasNext = true;
    public CategoryViewModel viewModel;

    public ProblemCategory selectedCategory;
    public ProblemType selectedType;

    /**
     * Static, so it is shared by every instance and outlives them; this class only adds to it.
     */
    public static final ArrayList<ProblemCategory> cachedCategories = new ArrayList<>();


    /**
     * Both arguments are ignored; the fragment is built without an arguments bundle.
     */
    public static ProblemReportCategoryFragment newInstance(String param1, String param2) {
        return new ProblemReportCategoryFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it already exists when onCreateView checks it.
        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentProblemReportCategoryBinding.inflate(inflater, container, false);

        // Categories are loaded once and then served from the cache
        if (viewModel != null && cachedCategories.isEmpty()) {
            // Observed with the view as owner, so the callback ends with the fragment's view.
            viewModel.repository.getCategories().observe(getViewLifecycleOwner(), response -> {
                if (response != null) {
                    if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                        // Filling the cache before binding means a later view creation takes the
                        // cached branch.
                        cachedCategories.addAll(response.getData());
                        bindCategories(response.getData());

                    } else {
                        // The loader stays visible with the content hidden, and no new request is
                        // made from here.
                        binding.loader.setVisibility(View.VISIBLE);
                        binding.content.setVisibility(View.GONE);                    }

                } else {
                    binding.loader.setVisibility(View.VISIBLE);
                    binding.content.setVisibility(View.GONE);                }
            });

        } else {
            bindCategories(cachedCategories);
        }
        return binding.root;
    }

    public final void bindCategories(List<ProblemCategory> categories) {
        // Both drawables are looked up on each bind and captured by the click listeners below.
        Drawable drawablePrevious = ContextCompat.getDrawable(requireContext(), nSmart.R.drawable.ic_previous);
        Drawable drawableNext = ContextCompat.getDrawable(requireContext(), nSmart.R.drawable.ic_next);

        binding.loader.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);

        // A tap on previous restores the next icon only if hasNext has been cleared, then marks it
        // set again; next mirrors this for previous.
        binding.previousButton.setOnClickListener(view -> {
            if (!hasNext) {
                binding.nextButton.setImageDrawable(drawableNext);
                hasNext = true;
            }
        });

        binding.nextButton.setOnClickListener(view -> {
            if (!hasPrevious) {
                binding.previousButton.setImageDrawable(drawablePrevious);
                hasPrevious = true;
            }
        });


        // Requires at least one category: get(0) on an empty list throws
        // IndexOutOfBoundsException.
        selectedCategory = categories.get(0);

        CategoryAdapter categoryAdapter = new CategoryAdapter(categories);
        TypeAdapter typeAdapter = new TypeAdapter(categories.get(0).getTypes());
        // A category tap swaps in a fresh TypeAdapter for that category's types; selectedType is
        // not reset, so it can still hold a type from the earlier category.
        categoryAdapter.onCategoryClickListener = category -> {
            selectedCategory = category;
            TypeAdapter categoryTypes = new TypeAdapter(category.getTypes());
            // Read when the tap happens, by which time the assignment below has set the listener,
            // so the copy carries it.
            categoryTypes.onTypeClickListener = typeAdapter.onTypeClickListener;
            binding.typeList.setAdapter(categoryTypes);
        };
        typeAdapter.onTypeClickListener = type -> selectedType = type;
        binding.categoryList.setAdapter(categoryAdapter);
        binding.typeList.setAdapter(typeAdapter);

    }
}
