/*
 * Runs a camera code scanner in continuous mode over every supported format and hands the first
 * decoded text back to the caller. The decode callback switches to the UI thread, puts the text
 * under the "scanResult" extra with RESULT_OK, and finishes. The preview starts in onCreate and
 * again in onResume, and is stopped with its resources released in both onPause and onStop.
 */
package calrero.app.ui.transport.problem_report;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.ScanMode;

import databinding.ActivityScanQrCodeBinding;

public class ScanQrCodeActivity extends AppCompatActivity {

    public CodeScanner codeScanner;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanQrCodeBinding activityScanQrCodeBinding = ActivityScanQrCodeBinding.inflate(getLayoutInflater());

        codeScanner = new CodeScanner(this, activityScanQrCodeBinding.scannerView);
        codeScanner.setScanMode(ScanMode.CONTINUOUS);
        codeScanner.setFormats(CodeScanner.ALL_FORMATS);
        // Wrapped in runOnUiThread so setResult and finish run on the main thread.
        codeScanner.setDecodeCallback(result -> runOnUiThread(() -> {
            Intent i = new Intent();
            i.putExtra("scanResult", result.getText());
            setResult(RESULT_OK, i);
            finish();
        }));
        codeScanner.startPreview();

        setContentView(activityScanQrCodeBinding.root);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (codeScanner == null) {
            return;
        }
        codeScanner.startPreview();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (codeScanner == null) {
            return;
        }
        // After this release onResume calls startPreview again when the screen returns.
        codeScanner.stopPreview();
        codeScanner.releaseResources();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (codeScanner == null) {
            return;
        }
        codeScanner.stopPreview();
        codeScanner.releaseResources();
    }
}
