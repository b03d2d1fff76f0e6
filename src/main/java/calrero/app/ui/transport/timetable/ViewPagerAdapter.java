/*
 * Turns an ordered list of (title, times) pairs into timetable pages: the key of each position's
 * pair gives the tab title, and its page is a TimetablePageFragment built from a copy of that
 * pair's times.
 */
package calrero.app.ui.transport.timetable;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The line timetable's pages: one per tab of the reply, titled with the tab's title.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Map.Entry<String, List<String>>> tabs;

    public ViewPagerAdapter(FragmentManager fragmentManager, Context context, List<Map.Entry<String, List<String>>> tabs) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // The copy is needed because the arguments bundle accepts only an ArrayList. For example,
        // an empty times list at position 1 gives a second page that shows the no-departures text.
        return TimetablePageFragment.newInstance(new ArrayList<>(tabs.get(position).getValue()));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getKey();
    }
}
