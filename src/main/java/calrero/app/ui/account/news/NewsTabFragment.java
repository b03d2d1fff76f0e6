/*
 * Hosts a two-page news area in a ViewPager2. Pages change only through two buttons, since swiping
 * is disabled. UserRoleUtils decides whether the header is hidden and whether the alternate view
 * replaces the default one. After a 20 ms delay the first tab is styled as selected. highlightTab
 * restyles both buttons so exactly one of them looks selected.
 */
package calrero.app.ui.account.news;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import calrero.app.utils.UserRoleUtils;

import databinding.FragmentNewsTabBinding;

public class NewsTabFragment extends Fragment {

    public FragmentNewsTabBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToParent false, because the fragment manager attaches
        // the returned root itself.
        binding = FragmentNewsTabBinding.inflate(inflater, container, false);

        if (UserRoleUtils.hidesNewsHeader()) {
            binding.header.setVisibility(View.GONE);
        }

        if (UserRoleUtils.hasAlternativeLayout()) {
            binding.alternateView.setVisibility(View.VISIBLE);
            binding.defaultView.setVisibility(View.GONE);
        }

        // Using the child fragment manager and this fragment's lifecycle makes the pages nested
        // fragments tied to this fragment.
        NewsTabPagerAdapter pagerAdapter = new NewsTabPagerAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setUserInputEnabled(false);

        // The initial highlight is posted with a 20 ms delay, not applied at once. Because
        // highlightTab calls requireContext, the fragment must still be attached when it runs.
        new Handler().postDelayed(() -> highlightTab(0), 20);

        // Each button gets a TabClickListener carrying its tab index, 0 or 1.
        binding.firstTabButton.setOnClickListener(new TabClickListener(this, 0));
        binding.secondTabButton.setOnClickListener(new TabClickListener(this, 1));

        return binding.root;
    }

    /**
     * Only the value 1 selects the second button; any other value, such as 0 or 5, selects the
     * first. The selected button gets the selected background and text colour. The other loses its
     * background and gets the unselected colour.
     */
    public final void highlightTab(int selectedTabId) {
        if(selectedTabId == 1) {
            binding.secondTabButton.setBackground(androidx.core.content.ContextCompat.getDrawable(requireContext(), nSmart.R.drawable.tab_selected_background));
            binding.secondTabButton.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), nSmart.R.color.tab_selected_text));
            binding.firstTabButton.setBackground(null);
            binding.firstTabButton.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), nSmart.R.color.tab_unselected_text));
        } else {
            binding.firstTabButton.setBackground(androidx.core.content.ContextCompat.getDrawable(requireContext(), nSmart.R.drawable.tab_selected_background));
            binding.firstTabButton.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), nSmart.R.color.tab_selected_text));
            binding.secondTabButton.setBackground(null);
            binding.secondTabButton.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), nSmart.R.color.tab_unselected_text));
        }
    }
}
