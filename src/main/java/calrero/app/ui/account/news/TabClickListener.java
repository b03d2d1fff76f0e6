package calrero.app.ui.account.news;

import android.view.View;

/**
 * The news tabs' buttons, by index: 0 shows the news page, 1 the alerts page; the tab is highlighted.
 */
public class TabClickListener implements View.OnClickListener {
    private final NewsTabFragment fragment;
    private final int index;

    public TabClickListener(NewsTabFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The index must be a page position of NewsTabPagerAdapter (0 or 1). The pager and the
        // highlight change together.
        fragment.binding.viewPager.setCurrentItem(index);
        fragment.highlightTab(index);
    }
}
