package app.ui;

import kotlinx.coroutines.GlobalScope;

/**
 * Work started once the quiz mode is known (LaunchConsumer): the reward animations are preloaded
 * from their URLs (LottiePreloadCoroutine, LottieHelper.preLoadLottieFromUrl in the traces).
 */
public final class StartupTasks {

    public static void start() {
        AppUtils.startCoroutine(GlobalScope.INSTANCE, null, 0, new LottiePreloadCoroutine(null), 3);
    }
}
