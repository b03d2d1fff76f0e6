package calrero.app.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager whose smooth scroll uses TopSmoothScroller instead of the default scroller.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(int systemVersion) {
        super(systemVersion);
    }

    @Override
    public final void Q0(int position, RecyclerView recyclerView) {
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(recyclerView.getContext());
        // The target position has to be set before the scroller starts.
        smoothScroller.a = position;
        R0(smoothScroller);
    }
}
