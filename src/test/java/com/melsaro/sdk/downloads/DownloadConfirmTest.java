package com.melsaro.sdk.downloads;

import static com.melsaro.sdk.core.AdViews.advance;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melsaro.sdk.activity.AskDialogActivity;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.core.interstitial.InterstitialAD;
import com.melsaro.sdk.core.interstitial.InterstitialADListener;
import com.melsaro.sdk.util.ADError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.DbManager;
import backend.BackendServer;

/**
 * Issue 14: from the SDK's public calls, a click on an app ad's button asks the user to confirm the
 * download; once confirmed, the download task is stored in the SDK's download database and the
 * package is downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadConfirmTest {

    @Test
    public void confirmedAppAdDownloadIsStoredInTheDatabase() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.slot("inter-app", 5, 4, 2);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
            List<String> events = new ArrayList<>();
            InterstitialAD ad = new InterstitialAD(host, "inter-app", new InterstitialADListener() {
                @Override
                public void onADReceive() {
                    events.add("receive");
                }

                @Override
                public void onADOpened() {
                }

                @Override
                public void onADClosed() {
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADExposure() {
                }

                @Override
                public void onADClicked() {
                    events.add("clicked");
                }

                @Override
                public void onNoAD(ADError error) {
                    events.add("noad " + error.code);
                }
            });
            ad.loadAD();
            for (int i = 0; i < 100 && events.isEmpty(); i++) {
                advance();
            }
            ad.show(host);
            Intent started = null;
            for (int i = 0; i < 80 && started == null; i++) {
                advance();
                started = shadowOf(host).getNextStartedActivity();
            }
            Activity shown = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            for (int i = 0; i < 100 && server.stored("/ad/imp") == 0; i++) {
                advance();
            }
            // The ad's action button ("start download").
            tap(shown.findViewById(com.solraren.sdk.R.id.ll_common_action_root), 5, 5);
            Intent service = null;
            for (int i = 0; i < 40 && service == null; i++) {
                advance();
                service = shadowOf(host.getApplication()).getNextStartedService();
            }
            assertNotNull("the download service is started", service);
            Robolectric.buildService(AriaDownloadService.class, service).create().startCommand(0, 1);
            Intent ask = shadowOf(host.getApplication()).getNextStartedActivity();
            assertEquals(AskDialogActivity.class.getName(), ask.getComponent().getClassName());
            assertEquals("[receive, clicked]", events.toString());
            assertEquals("nothing is stored before the user confirms", 0, storedTasks(shown).size());

            AskDialogActivity confirm = Robolectric.buildActivity(AskDialogActivity.class, ask).setup().get();
            confirm.findViewById(com.solraren.sdk.R.id.tv_ok).performClick();
            for (int i = 0; i < 20; i++) {
                advance();
            }
            assertTrue(confirm.isFinishing());
            List<JSONObject> tasks = storedTasks(shown);
            assertEquals(1, tasks.size());
            assertEquals(server.url() + "/ad/app.apk", tasks.get(0).getString("downloadUrl"));
            assertTrue("the package is downloaded", tasks.get(0).getBoolean("isDownloadComplete"));
            assertTrue(new File(tasks.get(0).getString("downloadPath")).isFile());
        } finally {
            stopAdServer(server);
        }
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The download tasks in the SDK's download database. */
    private static List<JSONObject> storedTasks(Activity activity) throws Exception {
        List<JSONObject> tasks = new ArrayList<>();
        try (Cursor rows = new DbManager(activity).helper.getReadableDatabase()
                .rawQuery("SELECT data FROM MercuryDownloadEntity", null)) {
            while (rows.moveToNext()) {
                tasks.add(new JSONObject(rows.getString(0)));
            }
        }
        return tasks;
    }
}
