package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * How often and after what pause a failed call is retried; retryCount counts the retries made.
 */
public final class RetryStrategy {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int maxRetries;
    public final long retryDelayMillis;
    public int retryCount;

    public RetryStrategy(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }
}
