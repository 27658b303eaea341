/*
 * Decides, for each error handed to it, whether an Rx stream retries. While retries remain it
 * answers with a timer that fires after the strategy's delay, and once they run out it answers
 * with an error carrying the same throwable. The count lives on the RetryStrategy, so every
 * RetryFunction sharing one strategy counts against the same limit.
 */
package app.ui;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class RetryFunction implements Function {
    public final RetryStrategy retryPolicy;

    public RetryFunction(RetryStrategy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    // Retries after a delay until the retry limit is exceeded, then propagates the error.
    @Override
    public final Object apply(Object attempts) {
        Throwable throwable = (Throwable)attempts;
        RetryStrategy strategy = this.retryPolicy;
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{throwable}, strategy, RetryStrategy.changeQuickRedirect, false, 4476,
                new Class[]{Throwable.class}, ObservableSource.class);
        ObservableSource next;
        if (patchResult.isSupported) {
            next = (ObservableSource)patchResult.result;
        } else if (++strategy.retryCount <= strategy.maxRetries) {
            boolean debug = LogUtils.enabled;
            // Logging runs only when LogUtils.enabled is set and no patch takes over the log call.
            // It records the attempt number with the throwable.
            if (debug) {
                String message = StringDecoder.decode("", "") + strategy.retryCount;
                if (!PatchProxy.proxy(new Object[]{"", message, throwable}, null, LogUtils.changeQuickRedirect, true, 2283,
                        new Class[]{String.class, String.class, Throwable.class}, void.class).isSupported && debug) {
                    Logger3.Printer sink = Logger3.INSTANCE;
                    sink.setTag("");
                    sink.logError(LogUtils.formatMessage("", message), throwable);
                }
            }
            next = Observable.timer(strategy.retryDelayMillis, TimeUnit.MILLISECONDS);
        } else {
            next = Observable.error(throwable);
        }
        return next;
    }
}
