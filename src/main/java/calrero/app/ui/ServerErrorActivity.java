package calrero.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import nSmart.R;

/**
 * Screen shown in place of one whose data the server failed to deliver.
 */
public class ServerErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_error);
    }
}
