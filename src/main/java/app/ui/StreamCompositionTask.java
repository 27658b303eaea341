/*
 * Callable that parses a Lottie composition from an in-memory byte stream, so the parse can run on
 * an executor.
 */
package app.ui;

import com.airbnb.lottie.LottieComposition;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamCompositionTask implements Callable<Outcome<LottieComposition>> {
    public final String cacheKey;
    public final InputStream stream;

    public StreamCompositionTask(ByteArrayInputStream byteArrayInputStream) {
        this.stream = byteArrayInputStream;
        // This is the only constructor, and it leaves the key null, so the parser always receives
        // a null cache key from this class.
        this.cacheKey = null;
    }

    @Override // java.util.concurrent.Callable
    public Outcome<LottieComposition> call() {
        StreamCompositionTask streamCompositionTask = this;
        // Passes the stored stream and key to CompositionParser and returns its Outcome with no
        // added handling.
        return CompositionParser.parse(streamCompositionTask.stream, streamCompositionTask.cacheKey);
    }
}
