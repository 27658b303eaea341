package com.meituan.robust.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import backend.BackendServer;

/**
 * The hot-fix patch manager from its public calls. The test plays its caller, the app
 * that hands it a RobustConfig: an app id and secret of its own, the patch server (the backend
 * stand-in) as base URL, and an analytics callback that records what it hears.
 */
@RunWith(RobolectricTestRunner.class)
public class PatchManagerTest {
    private static final String APP_ID = "quiz-app";
    private static final String SECRET = "quiz-secret";
    private static final String PACK = "idiom.network.assist.cyxtw.patch";
    /** The patch file as the patch tool made it (the manager decrypts it into the kept file). */
    private static final byte[] PATCH = "dex\n035 patch one".getBytes(StandardCharsets.UTF_8);

    private final List<String> heard = new ArrayList<>();
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        context = RuntimeEnvironment.getApplication();
        PatchManager.INSTANCE.init(RobustConfig.builder()
                .context(context)
                .baseUrl(server.url() + "/robust/patch")
                .patchPackName(PACK)
                .appInfo(new AppInfo(APP_ID, SECRET, "", "", "1.0.0", 1, "Android", "test", "15", "robolectric", "1.2.6", "device-1"))
                .enableLog(true)
                .analyticsCallback(new AnalyticsCallback() {
                    @Override
                    public void onFetchPatch(boolean result, String patchString) {
                        hear("fetch " + result + " " + patchString);
                    }

                    @Override
                    public void onDownloadPatch(boolean result, String patchString) {
                        hear("download " + result + " " + patchString);
                    }

                    @Override
                    public void onApplyPatch(boolean result, String patchString) {
                        hear("apply " + result + " " + patchString);
                    }

                    @Override
                    public void onPatchException(Throwable throwable) {
                        hear("exception " + throwable);
                    }
                })
                .build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkPatchFetchesVerifiesAndStoresTheServersPatch() throws Exception {
        server.patchApp(APP_ID, SECRET);
        server.publishPatch(APP_ID, "patch-1", PATCH);

        PatchManager.INSTANCE.checkPatch();
        awaitApply();

        // Loading the patch's dex is the device's part: on the JVM the load fails and is reported.
        assertEquals("fetch true patch-1", heard.get(0));
        assertEquals("download true patch-1", heard.get(1));
        assertLoadReached(heard.get(2));
        assertEquals("apply false patch-1", heard.get(3));
        assertEquals(4, heard.size());
        assertTrue(PatchPerfKt.hasPatch(context));
        assertEquals("patch-1", PatchPerfKt.getPatchName(context));
        assertTrue(PatchManager.INSTANCE.checkPatch(PATCH, PatchPerfKt.getPatchHash(context)));
        assertArrayEquals(decrypted(PATCH), Files.readAllBytes(new File(PatchPerfKt.getPatchFilePath(context)).toPath()));
        assertEquals(List.of("onPatchListFetched result: true, patches: 1", "exceptionNotify where: applyPatch",
                "onPatchApplied result: false, patch: patch-1"), robustLog());
    }

    @Test
    public void patchWithWrongHashIsRefusedAndClearPatchRemovesTheStoredOne() throws Exception {
        // The patch server signs with another secret than the app holds: the hash doesn't match.
        server.patchApp(APP_ID, "another-secret");
        server.publishPatch(APP_ID, "patch-1", PATCH);
        PatchManager.INSTANCE.requestPatch();
        awaitApply();
        assertEquals(List.of("fetch true patch-1", "download true patch-1", "apply false patch-1"), heard);
        assertFalse(PatchPerfKt.hasPatch(context));
        assertEquals("", PatchPerfKt.getPatchHash(context));
        assertFalse(new File(PatchPerfKt.getPatchFilePath(context)).exists());

        server.patchApp(APP_ID, SECRET);
        clearHeard();
        PatchManager.INSTANCE.requestPatch();
        awaitApply();
        assertTrue(PatchPerfKt.hasPatch(context));

        PatchManager.INSTANCE.clearPatch();
        assertFalse(PatchPerfKt.hasPatch(context));
        assertEquals("", PatchPerfKt.getPatchName(context));
        assertFalse(new File(PatchPerfKt.getPatchFilePath(context)).exists());
    }

    @Test
    public void loadLocalPatchLoadsTheStoredPatchOnly() throws Exception {
        PatchManager.INSTANCE.loadLocalPatch();
        assertEquals(List.of(), heard);
        assertEquals(List.of(), robustLog());

        server.patchApp(APP_ID, SECRET);
        server.publishPatch(APP_ID, "patch-1", PATCH);
        PatchManager.INSTANCE.requestPatch();
        awaitApply();
        clearHeard();
        ShadowLog.clear();

        PatchManager.INSTANCE.loadLocalPatch();
        assertEquals(1, heard.size());
        assertLoadReached(heard.get(0));
        assertEquals(List.of("onPatchListFetched result: true, patches: 1", "exceptionNotify where: applyPatch",
                "onPatchApplied result: false, patch: patch-1"), robustLog());
    }

    private synchronized void hear(String event) {
        heard.add(event);
        notifyAll();
    }

    private synchronized void clearHeard() {
        heard.clear();
    }

    /** requestPatch works on a thread of its own: waits until the patch's outcome is heard. */
    private synchronized void awaitApply() throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (heard.stream().noneMatch(e -> e.startsWith("apply ")) && System.currentTimeMillis() < end) {
            wait(100);
        }
        assertTrue("patch outcome heard: " + heard, heard.stream().anyMatch(e -> e.startsWith("apply ")));
    }

    /** The executor got as far as loading the caller's PatchesInfoImpl from the kept patch file. */
    private void assertLoadReached(String event) {
        assertTrue(event, event.startsWith("exception java.lang.ClassNotFoundException")
                && event.contains(PACK + ".PatchesInfoImpl") && event.contains(PatchPerfKt.getPatchFilePath(context)));
    }

    /** What RobustCallbackImp, the executor's callback, logged. */
    private static List<String> robustLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Robust")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The kept file is the patch file with each byte XORed with 'r' (DecryptUtils). */
    private static byte[] decrypted(byte[] file) {
        byte[] out = new byte[file.length];
        for (int i = 0; i < file.length; i++) {
            out[i] = (byte) (file[i] ^ 'r');
        }
        return out;
    }
}
