/*
 * Shows the ticket details layout drawn edge to edge, with a TopicCompleteListener in mode 6
 * handling the root view's window insets.
 */
package calrero.app.ui.SmartCity.TicketSale;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import handlers.TopicCompleteListener;

import nSmart.R;

public class TicektDetailsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.ticket_details);
        // With edge-to-edge on, content draws under the system bars, so this listener on rootView
        // receives the insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootView), new TopicCompleteListener(6));
    }
}
