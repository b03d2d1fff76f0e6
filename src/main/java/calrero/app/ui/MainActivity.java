package calrero.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import calrero.app.AppDataHolder;
import calrero.app.models.AlertsModel;
import calrero.app.models.LineDetailsData;
import calrero.app.models.NewsModel;
import calrero.app.models.Survey;
import calrero.app.ui.transport.problem_report.ProblemReportCategoryActivity;
import calrero.app.ui.transport.problem_report.ScanQrCodeActivity;
import calrero.app.viewmodel.SurveyViewModel;

import java.util.ArrayList;
import java.util.List;

import nSmart.R;

/**
 * The launcher: hosts the navigation graph of the app's screens; the action bar's menu opens each
 * top-level screen.
 */
public class MainActivity extends AppCompatActivity {
    /** How the screens treat the status bar: 0 leaves its colour alone, any other value clears it. */
    public static int statusBarMode = 0;
    public NavController navController;
    /** The surveys that the rating entry picks from, shared with SurveysFragment. */
    private SurveyViewModel surveyViewModel;
    /** The problem report: a scanned vehicle code opens the report with it as "GarageNumber". */
    private final ActivityResultLauncher<Intent> scanForProblemReport = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled scan, or one that returns no data, opens nothing.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    startActivity(new Intent(this, ProblemReportCategoryActivity.class)
                            .putExtra("GarageNumber", result.getData().getStringExtra("scanResult")));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // activity_main must hold a NavHostFragment under navHost, or the cast or getNavController
        // fails.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHost);
        navController = host.getNavController();
        // aapt 1 has no res/navigation: the graph is an XML resource that NavInflater reads
        navController.setGraph(R.xml.nav_graph);
        // loaded as SurveysFragment loads them
        surveyViewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
        // Loaded here, at start, so that extrasFor can pick an unanswered survey when the survey
        // entry is chosen.
        surveyViewModel.repository.getSurveys(String.valueOf(surveyViewModel.selectedCity.getValue()))
                .observeForever(surveyViewModel.surveysObserver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.problemReport) {
            // Scans first; the report opens only from the scan result, in the launcher above.
            scanForProblemReport.launch(new Intent(this, ScanQrCodeActivity.class));
            return true;
        }
        // Menu item ids double as destination ids; an id missing from the graph falls through to
        // the default handling.
        if (navController.getGraph().findNode(id) != null) {
            navController.navigate(id, extrasFor(id));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** What the screen behind a menu entry reads from its arguments or extras, from loaded data. */
    private Bundle extrasFor(int id) {
        // Always returns a Bundle, left empty for destinations that need nothing.
        Bundle extras = new Bundle();
        if (id == R.id.newsActivity) {
            List<NewsModel> news = AppDataHolder.newsLiveData.getValue();
            // Copied into an ArrayList, which is Serializable; with no news loaded the extra is
            // null.
            extras.putSerializable("news", news == null ? null : new ArrayList<>(news));
        }
        if (id == R.id.alertsActivity) {
            List<AlertsModel> alerts = AppDataHolder.alertsLiveData.getValue();
            // The same as news, under the key "alert".
            extras.putSerializable("alert", alerts == null ? null : new ArrayList<>(alerts));
        }
        List<LineDetailsData> lines = AppDataHolder.linesLiveData.getValue();
        // With no lines loaded the timetable opens with no line or direction; otherwise it gets
        // the first line and that line's first direction.
        if (id == R.id.timetableActivity && lines != null && !lines.isEmpty()) {
            extras.putString("line_number_for_display", lines.get(0).getLine_number_for_display());
            extras.putString("direction", lines.get(0).getDirections().get(0).getDirection_id_for_display());
        }
        List<Survey> surveys = surveyViewModel.surveys.getValue();
        if (id == R.id.surveyFragment && surveys != null) {
            // Takes the first unanswered survey in list order; when all are answered or none are
            // loaded, SURVEY_ID is absent.
            for (Survey survey : surveys) {
                if (!survey.getAnswered()) {
                    extras.putString("SURVEY_ID", survey.getId());
                    break;
                }
            }
        }
        return extras;
    }
}
