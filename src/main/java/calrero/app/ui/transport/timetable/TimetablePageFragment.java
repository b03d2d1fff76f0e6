/*
 * Shows one list of departure times: newInstance stores the list in the fragment's arguments and
 * onCreateView reads it back, showing the times one per line or the no-departures text when the
 * list is empty.
 */
package calrero.app.ui.transport.timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import nSmart.R;

/**
 * One page of the line timetable: the departure times of its tab.
 */
public class TimetablePageFragment extends Fragment {

    /**
     * The times go into the arguments bundle under "times" rather than into a field, so the
     * framework can restore them when it recreates the fragment.
     */
    public static TimetablePageFragment newInstance(ArrayList<String> times) {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("times", times);
        TimetablePageFragment fragment = new TimetablePageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timetable_page, container, false);
        List<String> times = requireArguments().getStringArrayList("times");
        ((TextView) view.findViewById(R.id.timesText)).setText(times.isEmpty()
                ? getString(R.string.timetable_no_departures) : String.join("\n", times));
        return view;
    }
}
