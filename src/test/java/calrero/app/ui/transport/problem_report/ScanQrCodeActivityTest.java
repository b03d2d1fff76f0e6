/*
 * Robolectric tests of the QR scanning activity, driving its camera through Robolectric's camera
 * shadow. The camera is read by reflection from the scanner's private camera field. Test frames
 * are NV21 byte arrays built from a ZXing-encoded QR code. One test feeds frames until the
 * activity finishes with the decoded text as its result. The other checks that pausing and
 * stopping release the camera and that resuming opens a new one.
 */
package calrero.app.ui.transport.problem_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class ScanQrCodeActivityTest {

    /** The camera the scanner opened (the stand-in keeps it private, as the library does). */
    private static Camera cameraOf(CodeScanner scanner) throws Exception {
        // getDeclaredField finds only fields declared on CodeScanner itself, and setAccessible
        // allows reading the private field.
        Field field = CodeScanner.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(scanner);
    }

    /** An NV21 preview frame of the camera's size: a QR code of text on white, or white alone. */
    private static byte[] frame(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame holds a full-resolution luma plane of width*height bytes and half as many
        // chroma bytes again. A 640x480 preview therefore gives 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Chroma 128 is neutral, and the luma plane is then filled with 235, video-range white.
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, size.width * size.height, (byte) 235);
        if (text != null) {
            // The code side leaves a 10-pixel margin on each side of the shorter edge. For a
            // 640x480 preview, side is 460 and the code covers pixels 10 to 469 on both axes.
            int side = Math.min(size.width, size.height) - 20;
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        // Dark modules get luma 16, video-range black, offset by the 10-pixel
                        // margin. Only the luma plane is written.
                        frame[(y + 10) * size.width + x + 10] = 16;
                    }
                }
            }
        }
        return frame;
    }

    @Test
    public void aQrCodeInACameraFrameIsReturnedAsScanResult() throws Exception {
        ScanQrCodeActivity activity = Robolectric.buildActivity(ScanQrCodeActivity.class).setup().get();
        Camera camera = cameraOf(activity.codeScanner);
        assertTrue(shadowOf(camera).isPreviewing());

        byte[] blank = frame(camera, null);
        byte[] code = frame(camera, "G-4711");
        // A blank frame goes first, so a frame without a code yields no result.
        shadowOf(camera).invokePreviewCallback(blank);
        // the camera keeps delivering frames; the one with the code is decoded
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(camera).invokePreviewCallback(code);
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The decoded text comes back as the scanResult extra with RESULT_OK.
        assertEquals("G-4711", shadowOf(activity).getResultIntent().getStringExtra("scanResult"));
    }

    @Test
    public void pauseAndStopReleaseTheCameraAndResumeOpensItAgain() throws Exception {
        ActivityController<ScanQrCodeActivity> controller = Robolectric.buildActivity(ScanQrCodeActivity.class).setup();
        Camera camera = cameraOf(controller.get().codeScanner);

        controller.pause().stop();
        // The camera taken before pausing is released and no longer previewing.
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(shadowOf(camera).isPreviewing());

        controller.restart().resume();
        Camera reopened = cameraOf(controller.get().codeScanner);
        // Resuming opens a different Camera object, which is previewing.
        assertNotSame(camera, reopened);
        assertTrue(shadowOf(reopened).isPreviewing());
    }
}
