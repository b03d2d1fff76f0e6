/*
 * Shows one page of the news tabs as a RecyclerView built in code. The "isAlert" argument set by
 * newInstance picks the page: either the alerts adapter fed from AppDataHolder.alertsLiveData or
 * the news adapter fed from AppDataHolder.newsLiveData. On each emission every item's read flag is
 * set from the read ids stored in PreferencesRepository, and then the list goes to the adapter.
 * Both observers are tied to the view's lifecycle, so they stop when the view is destroyed.
 */
package calrero.app.ui.account.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alertlist.AlertsItemCallback;

import calrero.app.AppDataHolder;
import calrero.app.BasicApp;
import calrero.app.models.AlertsModel;
import calrero.app.models.NewsModel;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.ItemClickHandler;
import calrero.app.ui.account.alerts.AlertsAdapter;
import calrero.app.utils.TopicsJsonUtils;

/**
 * A page of the news tabs: the loaded news ("isAlert" false) or alerts ("isAlert" true) as a list
 * with read marks, each item opening its details.
 */
public class NewsPageFragment extends Fragment {
    /**
     * The flag travels in the arguments bundle, so it survives the fragment being recreated;
     * onViewCreated reads it back with requireArguments.
     */
    public static NewsPageFragment newInstance(boolean isAlert) {
        NewsPageFragment fragment = new NewsPageFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isAlert", isAlert);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list gets a vertical LinearLayoutManager here, and onViewCreated casts the returned
        // view back to RecyclerView.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PreferencesRepository preferencesRepository = new PreferencesRepository(requireContext());
        AppDataHolder dataHolder = ((BasicApp) requireActivity().getApplication()).getAppDataHolder();
        if (requireArguments().getBoolean("isAlert")) {
            AlertsAdapter adapter = new AlertsAdapter(new AlertsItemCallback(), dataHolder);
            adapter.onItemClickListener = new ItemClickHandler(12, requireActivity(), preferencesRepository);
            ((RecyclerView) view).setAdapter(adapter);
            AppDataHolder.alertsLiveData.observe(getViewLifecycleOwner(), alerts -> {
                // A null list is ignored, so the adapter keeps what it last showed; otherwise read
                // marks are recomputed on every emission, each alert matched by its main id
                // against the stored read alert ids.
                if (alerts != null) {
                    for (AlertsModel alert : alerts) {
                        alert.setRead(preferencesRepository.getReadAlertIds().contains(alert.getMain().getId()));
                    }
                    // Alerts pass through TopicsJsonUtils.toListItems before the adapter gets
                    // them, while the news list below is submitted as it is.
                    adapter.submitList(TopicsJsonUtils.toListItems(alerts, requireContext()));
                }
            });
        } else {
            NewsAdapter adapter = new NewsAdapter(new NewsCardListener(requireContext()), dataHolder);
            adapter.onItemClickListener = new ItemClickHandler(5, requireActivity(), preferencesRepository);
            ((RecyclerView) view).setAdapter(adapter);
            AppDataHolder.newsLiveData.observe(getViewLifecycleOwner(), news -> {
                if (news != null) {
                    for (NewsModel item : news) {
                        item.setRead(preferencesRepository.getReadNewsIds().contains(item.getId()));
                    }
                    adapter.submitList(news);
                }
            });
        }
    }
}
