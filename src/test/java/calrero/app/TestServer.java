package calrero.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.data.AccountPreferences;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The server stand-in for a test, on a free port that the app's SERVER_URL setting points at. */
public final class TestServer {
    private TestServer() {
    }

    public static StubServer start() throws IOException {
        // Port 0 lets the system pick a free port, and port() reports the one that was bound.
        StubServer server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        // Written after start, because the URL needs the port that was actually bound.
        new PreferencesRepository(BasicApp.getAppContext())
                .putString("SERVER_URL", "http://localhost:" + server.port() + "/");
        return server;
    }

    /** A signed-in session as the missing sign-in would store it (the start's -Duser and -Daccount). */
    public static void signIn(int userId, String accountId) {
        BasicApp app = (BasicApp) BasicApp.getAppContext();
        // commit, not apply: the value is written before this returns, so the app reads it at
        // once.
        app.getAccountStorage().editor.putInt("session_user_id", userId).commit();
        AccountPreferences.getInstance(app).editor.putString("account_id", accountId).commit();
    }

    /** Runs the main looper until the condition holds (a reply arrived and was shown), at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of 10 ms make the 10 s. The condition is checked before each round, so one
        // that already holds costs no wait.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the time ran out.
        assertTrue("condition reached within 10 s", condition.getAsBoolean());
    }
}
