package app.ui;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.concurrent.Callable;

/** Loads animation compositions, handing the work on to Lottie's composition factory. */
public final class CompositionParser {
    /** Loads the composition at url, caching it under cacheKey. */
    public static Outcome<LottieComposition> load(Context context, String url, String cacheKey) {
        return toOutcome(LottieCompositionFactory.fromUrlSync(context, url, cacheKey));
    }

    /** Loads the composition of the raw resource rawRes, caching it under cacheKey. */
    public static Outcome<LottieComposition> 灞酞輀攼嵞漁綬迹(Context context, int rawRes, String cacheKey) {
        return toOutcome(LottieCompositionFactory.fromRawResSync(context, rawRes, cacheKey));
    }

    /** Parses the composition JSON of stream, which is closed after. */
    public static Outcome<LottieComposition> parse(InputStream stream, String cacheKey) {
        return toOutcome(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }

    /**
     * Runs loader off the main thread and hands back its task. The loader caches the composition
     * under cacheKey, and answers from that cache when it is there.
     */
    public static TaskResult<LottieComposition> loadCached(String cacheKey, Callable<Outcome<LottieComposition>> loader) {
        return new TaskResult<>(loader, false);
    }

    private static Outcome<LottieComposition> toOutcome(LottieResult<LottieComposition> result) {
        if (result.getException() != null) {
            return new Outcome<>(result.getException());
        }
        return new Outcome<>(result.getValue());
    }
}
