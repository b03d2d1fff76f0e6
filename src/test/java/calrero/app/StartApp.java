package calrero.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calrero.app.ui.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import server.StubServer;

/**
 * The app's host, not a test: starts the server stand-in, launches MainActivity, opens the screen
 * named by -Dscreen (a menu entry's title) through the app's own menu, then writes
 * target/screen.png and prints the texts it shows. -Duser=ID stands for a signed-in session,
 * -Daccount=ID for its account (the NiCards' "Existing cards").
 * Run: mvn -B test -Dtest=StartApp -Dscreen=NiCards -Duser=7 -Daccount=A-100
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = TestServer.start();
        installProviders();
        String user = System.getProperty("user", "");
        // Without -Duser no session is stored, and the app starts signed out.
        if (!user.isEmpty()) {
            // A -Duser that isn't a number throws NumberFormatException here.
            TestServer.signIn(Integer.parseInt(user), System.getProperty("account", ""));
        }
        // Loaded before the activity starts, so its screens find the data already there.
        AppDataHolder.loadNewsAndAlerts();
        AppDataHolder.loadLines();
        settle();
        Activity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        String screen = System.getProperty("screen", "");
        // the host's part: the action bar asks the activity for its menu
        Menu menu = new RoboMenu(shown);
        shown.onCreateOptionsMenu(menu);
        // Titles are compared without case. With no match, or no -Dscreen, the start screen is
        // captured.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equalsIgnoreCase(screen)) {
                shown.onOptionsItemSelected(menu.getItem(i));
                break;
            }
        }
        settle();
        // A menu entry that starts another activity instead of changing the fragment: that
        // activity is built from the same intent and captured instead.
        Intent started = shadowOf(shown).getNextStartedActivity();
        if (started != null) {
            shown = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            settle();
        }
        View root = shown.getWindow().getDecorView();
        // The size comes from the Config qualifiers: 360x640 dp at xhdpi (2x) is 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + shown.getClass().getSimpleName() + " (target/screen.png)");
        print(root);
        server.stop();
    }

    /** What Android does when the app starts and Robolectric leaves out: creates the manifest's content providers. */
    public static void installProviders() throws Exception {
        Context app = BasicApp.getAppContext();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /** Lets the replies arrive and the screen draw them. */
    private static void settle() throws InterruptedException {
        // 150 rounds of 10 ms give at least 1.5 s for replies from other threads to be posted to
        // the main looper and run.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view) {
        // Hidden views are skipped, and so is everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
