/*
 * Inflates activity_scan_qr_code and keeps its FrameLayout root together with the CodeScannerView
 * from the code-scanner library, which the constructor finds by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.budiyev.android.codescanner.CodeScannerView;

import nSmart.R;

/**
 * View binding of layout/activity_scan_qr_code.xml.
 */
public final class ActivityScanQrCodeBinding {
    public final FrameLayout root;
    public final CodeScannerView scannerView;

    private ActivityScanQrCodeBinding(FrameLayout root) {
        this.root = root;
        scannerView = root.findViewById(R.id.scannerView);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityScanQrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly: the root is added to the parent afterwards when requested
     * and then cast to FrameLayout, so the layout's root element has to be a FrameLayout.
     */
    public static ActivityScanQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityScanQrCodeBinding((FrameLayout) root);
    }
}
