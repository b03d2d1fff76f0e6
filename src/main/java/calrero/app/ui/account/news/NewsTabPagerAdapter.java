/*
 * Supplies the two pages of the news tabs' ViewPager2, both as NewsPageFragment: position 0 builds
 * the news page and position 1 the alerts page.
 */
package calrero.app.ui.account.news;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The news tabs' two pages: the loaded news, then the loaded alerts.
 */
public class NewsTabPagerAdapter extends FragmentStateAdapter {
    public NewsTabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Only position 1 sets isAlert, so position 0 gets the news page.
        return NewsPageFragment.newInstance(position == 1);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
