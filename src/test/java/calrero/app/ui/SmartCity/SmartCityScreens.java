package calrero.app.ui.SmartCity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import nSmart.R;

/** For the tests of projects, surveys and voting: the app's graph hosted as MainActivity hosts it, from one of its screens. */
final class SmartCityScreens {
    /**
     * Static helpers only; never instantiated.
     */
    private SmartCityScreens() {
    }

    /** A plain activity with a NavHostFragment on the app's graph, started at the given screen. */
    static NavHostFragment host(int startDestination) {
        // setup() drives the activity to resumed, so the commitNow below can add the host at once.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // Committed now so the host's NavController exists before the graph is inflated. Setting
        // it as primary navigation fragment lets back presses reach the nav host.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.xml.nav_graph);
        // The start destination must be changed before setGraph, which navigates to it.
        graph.setStartDestination(startDestination);
        host.getNavController().setGraph(graph);
        // Runs the queued transaction, so the start screen and its view exist on return.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(NavHostFragment host) {
        // The current destination's fragment. The cast is unchecked, so a wrong T fails only where
        // the caller assigns it.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void clickRow(RecyclerView list, int position) {
        // A RecyclerView makes no view holders until it is measured and laid out. A row outside
        // the 720×1280 area has no holder, and the click would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The observers on the hosting activity's lifecycle; a screen's own observers end with its view. */
    static int activityObservers(NavHostFragment host) {
        // Counts only the activity's observers. A screen that leaves one behind raises the count.
        return ((LifecycleRegistry) host.requireActivity().getLifecycle()).getObserverCount();
    }

    static Intent nextStarted(NavHostFragment host) {
        // Each call consumes one started intent; null once none is left.
        return shadowOf(host.requireActivity()).getNextStartedActivity();
    }
}
