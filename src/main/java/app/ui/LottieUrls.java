package app.ui;

/**
 * URLs of the Lottie animations preloaded at start (LottiePreloadCoroutine). They are hidden
 * strings, one per URL load site of the reward dialogs (RewardDialog2 three, RewardCashDialog one).
 */
public final class LottieUrls {
    public static final String[] urls = {
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", ""),
            XorCipher.xorTransform("", "")
    };
}
