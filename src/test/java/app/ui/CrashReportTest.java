package app.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** An uncaught exception after the app's start is written to the crash log and reported to the server. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void uncaughtExceptionIsLoggedAndReported() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty(BackendUrl.PROPERTY, server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // A device has an Android id (the report's token is made from it); Robolectric's has none until one is set.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0d4e1a7c33");
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            assertSame(CrashHandler.instance, handler);
            assertTrue(TextUtils.isEmpty(NetworkPrefs.getInstance().getReportCookie()));
            // On a device the platform's handler (which ends the process) comes before the app's; here one records the hand-on.
            Throwable[] handedOn = new Throwable[1];
            CrashHandler.instance.defaultHandler = (thread, error) -> handedOn[0] = error;
            IllegalStateException crash = new IllegalStateException("crash under test");

            handler.uncaughtException(new Thread("worker"), crash);
            assertSame(crash, handedOn[0]);

            File dir = new File(app.getFilesDir(), "crash");
            boolean logged = false;
            boolean reported = false;
            for (int i = 0; i < 100 && !(logged && reported); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                File[] logs = dir.listFiles();
                logged = logs != null && logs.length == 1
                        && new String(Files.readAllBytes(logs[0].toPath())).contains("crash under test");
                // The report's answer hands out the shared report cookie, which the app keeps.
                reported = !TextUtils.isEmpty(NetworkPrefs.getInstance().getReportCookie());
                Thread.sleep(100);
            }
            assertTrue("crash log written", logged);
            assertTrue("crash reported", reported);
        } finally {
            System.clearProperty(BackendUrl.PROPERTY);
            server.stop();
        }
    }
}
