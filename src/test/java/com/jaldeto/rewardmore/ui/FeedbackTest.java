package com.jaldeto.rewardmore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui.BackendUrl;
import app.ui.ScreenMetrics2;
import backend.BackendServer;

/**
 * The quiz app's feedback page (FeedBackActivity, a manifest activity; the user centre that
 * would lead to feedback is reached from no start, README "Known gaps").
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * A contact without a suggestion is not sent and the page stays. A filled one is handed to the app's HTTP client,
     * which stops as it is built: its parameters ask for the screen's width through a system service whose
     * name is a hidden string, so the suggestion never reaches the server.
     */
    @Test
    public void emptySuggestionIsRefusedAndAFilledOneStopsAtTheHttpClient() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty(BackendUrl.PROPERTY, server.url());
        try {
            FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            page.getBinding().inputField.setText("wx_contact");
            page.getBinding().titleText.performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(page.isFinishing());

            page.getBinding().secondInput.setText("More idioms, please");
            NullPointerException stop = assertThrows(NullPointerException.class, page.getBinding().titleText::performClick);
            assertEquals(ScreenMetrics2.class.getName(), stop.getStackTrace()[0].getClassName());
            ShadowLooper.idleMainLooper();
            assertFalse(page.isFinishing());
            assertEquals(0, server.stored("/api/v1/config/suggestion"));
        } finally {
            System.clearProperty(BackendUrl.PROPERTY);
            server.stop();
        }
    }
}
