package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.jaldeto.rewardmore.app.AppLifecycleManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app's toasts (ToastHelper), as the withdraw refusal shows one (WithdrawTest). */
@RunWith(RobolectricTestRunner.class)
public class ToastTest {
    /** Asked for while no screen is resumed (here, none has started yet), the toast shows a moment later. */
    @Test
    public void toastAskedForWhileNoScreenIsResumedShowsShortlyAfter() {
        assertFalse(AppLifecycleManager.instance.isResumed());
        ToastHelper.instance.showText("text");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(ToastHelper.toast);
        assertSame(ToastHelper.toast, ShadowToast.getLatestToast());
    }
}
