package com.melsaro.sdk.downloads;

import static com.melsaro.sdk.core.AdViews.advanceUntil;
import static com.melsaro.sdk.core.AdViews.assertOnScreen;
import static com.melsaro.sdk.core.AdViews.startedActivity;
import static com.melsaro.sdk.core.AdViews.startAdServer;
import static com.melsaro.sdk.core.AdViews.stopAdServer;
import static com.melsaro.sdk.core.AdViews.tap;
import static com.melsaro.sdk.core.AdViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.melsaro.sdk.activity.AskDialogActivity;
import com.melsaro.sdk.activity.BaseInterstitialActivity;
import com.melsaro.sdk.activity.DownloadTransitionActivity;
import com.melsaro.sdk.activity.TextInfActivity;
import com.melsaro.sdk.core.AdEvents;
import com.melsaro.sdk.core.config.MercuryAD;
import com.melsaro.sdk.core.interstitial.InterstitialAD;
import com.solraren.sdk.R;

import org.json.JSONException;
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
 * From the SDK's public calls, a click on an app ad's button asks the user to confirm the
 * download; once confirmed, the download task is stored in the SDK's download database and the
 * package is downloaded. The ad's download page shows its controls labelled, and the info
 * page its permissions link opens shows its items on screen. The page follows the download
 * to its end, the package goes to the installer and the ad's download and install trackers are sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadConfirmTest {

    @Test
    public void confirmedAppAdDownloadIsStoredInTheDatabase() throws Exception {
        BackendServer server = startAdServer();
        try {
            Activity shown = clickAppAd(server);
            String url = packageUrl(server);
            AskDialogActivity confirm = confirm(shown);
            advanceUntil(() -> storedTasks(shown, url).size() == 1 && storedTasks(shown, url).get(0).optBoolean("isDownloadComplete"));
            assertTrue(confirm.isFinishing());
            List<JSONObject> tasks = storedTasks(shown, url);
            assertEquals(1, tasks.size());
            assertTrue("the package is downloaded", tasks.get(0).getBoolean("isDownloadComplete"));
            assertTrue(new File(tasks.get(0).getString("downloadPath")).isFile());

            // The ad's download page shows each control visible and labelled, and its
            // permissions link opens the info page, whose items lie on screen.
            Activity page = openPage(shown);
            View pageWindow = page.getWindow().getDecorView();
            assertOnScreen(pageWindow, page.findViewById(R.id.tv_madt_desc), page.findViewById(R.id.tv_madt_permission),
                    page.findViewById(R.id.tv_madt_privacy), page.findViewById(R.id.tv_madt_action));
            for (int id : new int[]{R.id.tv_madt_desc, R.id.tv_madt_permission, R.id.tv_madt_privacy, R.id.tv_madt_action}) {
                assertTrue("each control is labelled", ((TextView) page.findViewById(id)).getText().length() > 0);
            }
            page.findViewById(R.id.tv_madt_permission).performClick();
            Intent infoIntent;
            do {
                infoIntent = shadowOf(shown.getApplication()).getNextStartedActivity();
            } while (infoIntent != null && !TextInfActivity.class.getName().equals(infoIntent.getComponent().getClassName()));
            assertNotNull("the permissions link opens the info page", infoIntent);
            Activity info = Robolectric.buildActivity(TextInfActivity.class, infoIntent).setup().get();
            View infoWindow = info.getWindow().getDecorView();
            assertOnScreen(infoWindow, textView(infoWindow, "Storage"), textView(infoWindow, "Saves the downloaded package"));
        } finally {
            stopAdServer(server);
        }
    }

    /** A download that fails (the server is down) is started again once the retry interval is over. */
    @Test
    public void failedDownloadIsRetried() throws Exception {
        BackendServer server = startAdServer();
        try {
            Activity shown = clickAppAd(server);
            String url = packageUrl(server);
            int port = server.port();
            server.stop();
            confirm(shown);
            advanceUntil(() -> storedTasks(shown, url).size() == 1 && storedTasks(shown, url).get(0).optInt("failNum") == 1);
            assertFalse(storedTasks(shown, url).get(0).optBoolean("isDownloadComplete"));
            server = BackendServer.start(port);
            advanceUntil(() -> storedTasks(shown, url).get(0).optBoolean("isDownloadComplete"));
            assertTrue("the package is downloaded on the retry", storedTasks(shown, url).get(0).optBoolean("isDownloadComplete"));
        } finally {
            stopAdServer(server);
        }
    }

    /**
     * From the host's tap on an app ad, the download page hears the download to its end
     * and offers "安装", the package goes to the installer once through the SDK's FileProvider, and
     * the ad server hears the download's start and end and the install once each, the installed app
     * once its package is added; a tap on "安装" installs again without downloading again.
     */
    @Test
    public void downloadedAppIsInstalled() throws Exception {
        BackendServer server = startAdServer();
        try {
            // Robolectric installs none of the manifest's providers: the test installs the SDK's
            // FileProvider, as the system does when the app's process starts.
            Robolectric.setupContentProvider(MercuryFileProvider.class);
            MercuryAD.enableInstallReceiver(true);
            Activity shown = clickAppAd(server);
            Activity page = openPage(shown);
            confirm(shown);
            TextView action = page.findViewById(R.id.tv_madt_action);
            advanceUntil(() -> "安装".contentEquals(action.getText()) && server.stored("/ad/installtk") == 1);
            assertEquals("安装", action.getText().toString());
            List<Intent> installs = installerIntents(shown);
            assertEquals("the installer is started once", 1, installs.size());
            assertEquals("application/vnd.android.package-archive", installs.get(0).getType());
            assertEquals(shown.getPackageName() + ".mery_fileprovider", installs.get(0).getData().getAuthority());
            assertTrue("the installer may read the package", (installs.get(0).getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            for (String tracker : new String[]{"/ad/downloadtk", "/ad/downloadedtk", "/ad/installtk"}) {
                assertEquals(tracker, 1, server.stored(tracker));
            }
            // Another package added reports nothing (the second's wait also lets the page's
            // one-second guard against repeated taps pass); the ad's app reports its install.
            shown.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
            shadowOf(shown.getMainLooper()).idle();
            Thread.sleep(1000);
            assertEquals(0, server.stored("/ad/installedtk"));
            shown.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.adapp")));
            advanceUntil(() -> server.stored("/ad/installedtk") == 1);
            assertEquals(1, server.stored("/ad/installedtk"));

            page.findViewById(R.id.rl_madt_action).performClick();
            startDownloadService(shown);
            confirm(shown);
            assertEquals("the installer is started again", 1, installerIntents(shown).size());
            assertEquals("the package is not downloaded again", 1, server.stored("/ad/app.apk"));
        } finally {
            stopAdServer(server);
        }
    }

    /**
     * A download the ad server answers 404 installs nothing and sends no downloaded
     * tracker, and the page can start it again: once the server serves the package, a tap on its
     * button asks the download service again (the task it finds awaits the downloader's retry,
     * which fetches the package) and the page, whose listener the failure dropped, follows the
     * download to its end.
     */
    @Test
    public void failedDownloadInstallsNothing() throws Exception {
        BackendServer server = startAdServer();
        try {
            server.packageMissing = true;
            Activity shown = clickAppAd(server);
            String url = packageUrl(server);
            Activity page = openPage(shown);
            confirm(shown);
            advanceUntil(() -> storedTasks(shown, url).size() == 1 && storedTasks(shown, url).get(0).optInt("failNum") == 1);
            assertEquals(1, storedTasks(shown, url).get(0).optInt("failNum"));
            assertTrue("nothing is installed", installerIntents(shown).isEmpty());
            assertEquals(0, server.stored("/ad/downloadedtk"));
            TextView action = page.findViewById(R.id.tv_madt_action);
            assertNotEquals("安装", action.getText().toString());

            server.packageMissing = false;
            // The page takes no tap within a second of its last start (the system's clock).
            Thread.sleep(1000);
            page.findViewById(R.id.rl_madt_action).performClick();
            startDownloadService(shown);
            confirm(shown);
            assertTrue("the failed file is not installed", installerIntents(shown).isEmpty());
            advanceUntil(() -> "安装".contentEquals(action.getText()));
            assertEquals("安装", action.getText().toString());
        } finally {
            stopAdServer(server);
        }
    }

    /**
     * Shows an app ad (action 2) from the SDK's public calls and taps its action button: the
     * download service asks the user to confirm (AskDialogActivity's intent is the next started).
     */
    private static Activity clickAppAd(BackendServer server) throws Exception {
        server.slot("inter-app", 5, 4, 2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MercuryAD.initSDK(host.getApplication(), "media-1", "key-1");
        AdEvents events = new AdEvents();
        InterstitialAD ad = new InterstitialAD(host, "inter-app", events);
        ad.loadAD();
        advanceUntil(() -> !events.heard.isEmpty());
        ad.show(host);
        Activity shown = startedActivity(host);
        assertNotNull("the interstitial's activity is started", shown);
        advanceUntil(() -> server.stored("/ad/imp") > 0);
        // The ad's action button ("start download").
        tap(shown.findViewById(com.solraren.sdk.R.id.ll_common_action_root), 5, 5);
        ResolveInfo declared = host.getPackageManager().resolveService(startDownloadService(host), 0);
        assertEquals("the manifest declares the service started", AriaDownloadService.class.getName(),
                declared == null ? null : declared.serviceInfo.name);
        assertEquals("[receive, opened, exposure, clicked]", events.toString());
        assertEquals("nothing is stored before the user confirms", 0, storedTasks(shown, packageUrl(server)).size());
        return shown;
    }

    /**
     * Robolectric starts no service by itself: starts the download service from the intent the SDK
     * sent to start it, as the system would, and returns that intent.
     */
    private static Intent startDownloadService(Activity activity) throws InterruptedException {
        Intent[] service = new Intent[1];
        advanceUntil(() -> (service[0] = shadowOf(activity.getApplication()).getNextStartedService()) != null);
        assertNotNull("the download service is started", service[0]);
        Robolectric.buildService(AriaDownloadService.class, service[0]).create().startCommand(0, 1);
        return service[0];
    }

    /**
     * The ad's download page: nothing in the sources starts it, so the test starts the manifest's
     * activity with the ad's model. As it opens it asks the download service to start the ad's
     * download (no ad is ever marked clicked); the host's tap has done so already, and that second
     * start is left unstarted.
     */
    private static Activity openPage(Activity shown) {
        Intent pageIntent = new Intent(shown, DownloadTransitionActivity.class)
                .putExtra("model", ((BaseInterstitialActivity) shown).adModel);
        Activity page = Robolectric.buildActivity(DownloadTransitionActivity.class, pageIntent).setup().get();
        shadowOf(shown.getApplication()).clearStartedServices();
        return page;
    }

    /** The installer intents among the activities started since the last look (the others are passed over). */
    private static List<Intent> installerIntents(Activity activity) {
        List<Intent> installs = new ArrayList<>();
        for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(started.getAction())) {
                installs.add(started);
            }
        }
        return installs;
    }

    /** Where the ad server serves an app ad's package. */
    private static String packageUrl(BackendServer server) {
        return server.url() + "/ad/app.apk";
    }

    /** Confirms the download in the AskDialogActivity that the download service started. */
    private static AskDialogActivity confirm(Activity shown) {
        Intent ask = shadowOf(shown.getApplication()).getNextStartedActivity();
        assertEquals(AskDialogActivity.class.getName(), ask.getComponent().getClassName());
        AskDialogActivity confirm = Robolectric.buildActivity(AskDialogActivity.class, ask).setup().get();
        confirm.findViewById(com.solraren.sdk.R.id.tv_ok).performClick();
        return confirm;
    }

    /** The download tasks of a url in the SDK's download database. */
    private static List<JSONObject> storedTasks(Activity activity, String url) {
        List<JSONObject> tasks = new ArrayList<>();
        try (Cursor rows = new DbManager(activity).helper.getReadableDatabase()
                .rawQuery("SELECT data FROM MercuryDownloadEntity", null)) {
            while (rows.moveToNext()) {
                try {
                    JSONObject task = new JSONObject(rows.getString(0));
                    if (url.equals(task.getString("downloadUrl"))) {
                        tasks.add(task);
                    }
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return tasks;
    }
}
