/*
 * Copies a Source2 into a Cache2 on a worker thread, reports the download percent, and marks the
 * cache complete once it holds the full length. fetch, run through FetchTask, resumes from the
 * bytes already cached, appends each chunk under stateLock and then updates progress.
 * shutdownProxy takes the same lock to set the shutdown flag, interrupt the stored thread and
 * close the cache, so no append can land after the close. Waiters on progressLock are woken after
 * every progress update, and errorCount counts fetch runs that ended in a throwable.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public class ProxyCache {
    public volatile boolean shutdown;
    public volatile Thread thread;
    public final Source2 source;
    public final Cache2 cache;
    public final AtomicInteger errorCount = new AtomicInteger();
    public final Object progressLock = new Object();
    public final Object stateLock = new Object();
    /**
     * -1 means no progress has been published yet, so a first value of 0 still counts as a change.
     */
    public volatile int percent = -1;

    public ProxyCache(Source2 source, Cache2 cache) {
        this.source = source;
        this.cache = cache;
    }

    public final void tryComplete() throws ProxyException {
        synchronized (this.stateLock) {
            AppUtils.logDev("[ProxyCache]  tryComplete : cache.available() = " + this.cache.available() + " , source.length() = " + this.source.length());
            long length = this.source.length();
            long available = this.cache.available();
            boolean lengthMatches;
            // A negative length means the source length is unknown, so in that case this method
            // never marks the cache complete.
            if (length < 0) {
                AppUtils.logWarn("[ProxyCache] source length check skip\uff01");
                lengthMatches = false;
            } else {
                lengthMatches = available == length;
            }
            // Completion is also held back while the calling thread is interrupted or the proxy is
            // shutting down, since the cache may then be partial or already closed.
            if (!(Thread.currentThread().isInterrupted() || this.shutdown) && lengthMatches) {
                this.cache.complete();
            }
        }
    }

    public final void closeSource() {
        Source2 source2 = this.source;
        try {
            source2.close();
        } catch (ProxyException e) {
            new ProxyException("Error closing source " + source2, e);
            AppUtils.logError("[ProxyCache] ProxyCache error");
        }
    }

    public final void shutdownProxy() {
        synchronized (this.stateLock) {
            AppUtils.logInfoTagged("[ProxyCache] Shutdown proxy for " + this.source);
            try {
                // The flag is set before the interrupt so that fetch, which checks both under this
                // same lock, stops before its next append.
                this.shutdown = true;
                if (this.thread != null) {
                    this.thread.interrupt();
                }
                this.cache.close();
            } catch (ProxyException e) {
                if (e instanceof ProxyInterruptedException) {
                    AppUtils.logInfoTagged("[ProxyCache] ProxyCache is interrupted");
                } else {
                    AppUtils.logError("[ProxyCache] ProxyCache error");
                }
            }
        }
    }

    public void onProgress(int i) {
        throw null;
    }

    public final void publishProgress(long j, long j2) {
        int i;
        // A zero total counts as done, which gives 100 percent.
        if (j2 == 0) {
            i = 100;
        } else {
            // For example, 4096 of 16384 bytes gives 25; float math avoids long division, which
            // would round every partial share down to 0.
            i = (int) (((float) j) / ((float) j2) * 100.0f);
        }
        boolean z = i != this.percent;
        // With an unknown (negative) total, onProgress is not called, but the computed value is
        // still stored in percent.
        if (j2 < 0 ? false : z) {
            onProgress(i);
        }
        this.percent = i;
        synchronized (this.progressLock) {
            // notifyAll must be called while holding progressLock, or Java throws
            // IllegalMonitorStateException.
            this.progressLock.notifyAll();
        }
    }

    public final class FetchTask implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            try {
                ProxyCache.fetch(ProxyCache.this);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    // Copies the source into the cache from the cached offset on, until the end or until stopped.
    public static void fetch(ProxyCache proxyCache) {
        long sourceLength = -1;
        long offset = 0;
        try {
            // Starting at the cached byte count resumes a partial download instead of fetching
            // stored bytes again.
            offset = proxyCache.cache.available();
            proxyCache.source.open(offset);
            sourceLength = proxyCache.source.length();
            byte[] buffer = new byte[8192];
            while (true) {
                int read = proxyCache.source.read(buffer);
                if (read == -1) {
                    // At the end of the source, the cache is offered for completion and 100
                    // percent is reported directly, even if tryComplete declined.
                    proxyCache.tryComplete();
                    proxyCache.percent = 100;
                    proxyCache.onProgress(proxyCache.percent);
                    break;
                }
                synchronized (proxyCache.stateLock) {
                    // This check runs under stateLock, so a shutdown racing with this chunk either
                    // stops it here or waits until the append finishes.
                    if (Thread.currentThread().isInterrupted() || proxyCache.shutdown) {
                        break;
                    }
                    proxyCache.cache.append(read, buffer);
                }
                offset += read;
                proxyCache.publishProgress(offset, sourceLength);
            }
        } catch (Throwable th) {
            proxyCache.errorCount.incrementAndGet();
            if (th instanceof ProxyInterruptedException) {
                AppUtils.logInfoTagged("[ProxyCache] ProxyCache is interrupted");
            } else {
                AppUtils.logError("[ProxyCache] ProxyCache error");
            }
        } finally {
            // This runs on every exit path, so the source is closed and a last progress value is
            // published even after a stop or an error.
            proxyCache.closeSource();
            proxyCache.publishProgress(offset, sourceLength);
        }
    }
}
