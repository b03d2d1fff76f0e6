package calrero.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import nSmart.R;

/**
 * The screen shown in place of one whose server request failed.
 */
public class ServerErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shows only the layout; it reads no extras and sends no request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_error);
    }
}
