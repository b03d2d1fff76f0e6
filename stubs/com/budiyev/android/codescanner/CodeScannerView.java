// Stand-in for the code-scanner library's CodeScannerView (com.budiyev.android:code-scanner is
// not served here): the view in which the camera preview of a CodeScanner is shown.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public final class CodeScannerView extends FrameLayout {
    private final SurfaceView preview;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    SurfaceHolder previewHolder() {
        return preview.getHolder();
    }
}
