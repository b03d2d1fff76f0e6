// Stand-in for the code-scanner library (com.budiyev.android:code-scanner), which is not served
// here: the members the app calls. It opens the device's camera, shows its preview in a
// CodeScannerView and decodes the preview frames (NV21, luminance first) with zxing core, off the
// main thread; each decoded code goes to the decode callback on the decoding thread.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public final class CodeScanner {
    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final CodeScannerView scannerView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private volatile DecodeCallback decodeCallback;
    private ScanMode scanMode = ScanMode.CONTINUOUS;
    private Camera camera;
    private boolean previewing;
    /** A frame is being decoded; frames that arrive meanwhile are skipped. */
    private volatile boolean decoding;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.scannerView = scannerView;
        setFormats(ALL_FORMATS);
    }

    /** CONTINUOUS (the one mode here): decoding goes on after each result. */
    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        reader.setHints(Map.of(DecodeHintType.POSSIBLE_FORMATS, formats));
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    /** Opens the camera on first use and starts its preview; does nothing while previewing. */
    public void startPreview() {
        if (camera == null) {
            camera = Camera.open();
            try {
                camera.setPreviewDisplay(scannerView.previewHolder());
            } catch (IOException e) {
                throw new IllegalStateException("camera preview unavailable", e);
            }
            camera.setPreviewCallback(this::onPreviewFrame);
        }
        if (!previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /** Stops the preview and releases the camera; startPreview opens it again. */
    public void releaseResources() {
        if (camera != null) {
            stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    private void onPreviewFrame(byte[] frame, Camera source) {
        DecodeCallback callback = decodeCallback;
        if (decoding || callback == null) {
            return;
        }
        decoding = true;
        Camera.Size size = source.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        new Thread(() -> {
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false))));
                callback.onDecoded(result);
            } catch (ReaderException e) {
                // no code in this frame
            } finally {
                reader.reset();
                decoding = false;
            }
        }, "code-scanner-decoder").start();
    }
}
