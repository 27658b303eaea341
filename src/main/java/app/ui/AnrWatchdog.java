/*
 * Runs a background thread that checks every 500 ms whether the main looper has run a posted
 * HeartbeatTask. It then decides whether to call reportBlock and what to pass to the listener.
 * startMonitoring must come first: it builds the HeartbeatTask on a main-looper Handler and starts
 * the thread, and run returns at once if heartbeat is null. The reporting and blocked flags are
 * shared with other threads and changed only inside synchronized methods. takeRecentEvents hands
 * out untaken BlockRecords while holding the records list's lock.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Posts heartbeats to the main looper and reports when the main thread stops answering them.
 */
public final class AnrWatchdog extends Thread {
    private final long CHECK_INTERVAL_MS = 500;

    public interface BlockListener {
    }

    public boolean quit = false;
    public boolean reporting = true;
    public boolean blocked = false;
    public int anrCount = 1;
    public boolean enabled = true;
    public BlockListener listener;
    public HeartbeatTask heartbeat;

    public final void startMonitoring() {
        Handler handler = new Handler(Looper.getMainLooper());
        if (this.heartbeat != null) {
            // A repeated call keeps the existing task and handler and only resets the threshold to
            // 5000 ms.
            this.heartbeat.thresholdMs = 5000L;
        } else {
            handler.getLooper().getThread().getName();
            this.heartbeat = new HeartbeatTask(handler);
        }

        // Starting a thread twice throws, so start runs only when the thread is not alive; any
        // exception from start is swallowed.
        if (!this.isAlive()) {
            try {
                this.start();
            } catch (Exception ignored) {
            }
        }

    }

    @Override
    public final void run() {
        long lastCheckTime = System.currentTimeMillis();

        while(!this.quit) {
            try {
                HeartbeatTask _heartbeat;
                // The field is read once, so each pass works on one task; a null task ends the
                // thread.
                if ((_heartbeat = this.heartbeat) == null) {
                    return;
                }

                if (_heartbeat.needsPost) {
                    _heartbeat.needsPost = false;
                    // lastBeat is stamped before posting, so elapsed time counts from the post
                    // until the main thread runs the task.
                    _heartbeat.lastBeat = SystemClock.uptimeMillis();
                    _heartbeat.handler.post(_heartbeat);
                }

                updateBlockState(_heartbeat);
                boolean blockDetected = this.enabled && this.reporting;

                long blockedTime;
                // Only gaps over 1510 ms and under 199990 ms count; from 1510 to 5010 ms every
                // check reports and resets anrCount to 1.
                if (blockDetected && ((blockedTime = SystemClock.uptimeMillis() - _heartbeat.lastBeat) > 1510L && blockedTime < 199990L)) {
                    if (blockedTime <= 5010L) {
                        this.anrCount = 1;
                        blockDetected = true;
                    } else if (0 == ((this.anrCount = this.anrCount + 1) & this.anrCount - 1)) {
                        // long blocks are only reported when the count reaches a power of two
                        blockDetected = true;
                    } else {
                        blockDetected = false;
                    }
                } else {
                    blockDetected = false;
                }

                if (blockDetected) {
                    _heartbeat.reportBlock();
                }

                if (this.listener != null && this.reporting) {
                    // The UI thread counts as blocked only while a heartbeat is still outstanding
                    // and its age has reached thresholdMs.
                    boolean uiThreadLooksBlocked = !_heartbeat.needsPost && SystemClock.uptimeMillis() >= _heartbeat.lastBeat + _heartbeat.thresholdMs;
                    ((BlockMonitor.WatchdogCallback)this.listener).onUpdate(SystemClock.uptimeMillis() - _heartbeat.lastBeat, uiThreadLooksBlocked);
                }

                // Sleeps to the next 500 ms step counted from thread start: if 730 ms have passed,
                // 730 % 500 = 230, so it sleeps 270 ms.
                long sleepMs = this.CHECK_INTERVAL_MS - (System.currentTimeMillis() - lastCheckTime) % this.CHECK_INTERVAL_MS;

                try {
                    Thread.sleep(sleepMs);
                } catch (InterruptedException interruptedexception) {
                    // An interrupt does not stop the loop; only quit or a null heartbeat ends it.
                    interruptedexception.printStackTrace();
                }
            } catch (Exception ignored) {
            } catch (OutOfMemoryError ignored) {
            }
        }

    }

    /**
     * While reporting is off and blocked is set, reporting stays off as long as the outstanding
     * heartbeat is older than thresholdMs; otherwise reporting is turned back on and blocked is
     * cleared.
     */
    public final synchronized void updateBlockState(HeartbeatTask _waiter) {
        if (!this.reporting) {
            if (this.blocked) {
                if (!_waiter.needsPost && SystemClock.uptimeMillis() >= _waiter.lastBeat + _waiter.thresholdMs) {
                    return;
                }

                this.reporting = true;
                this.blocked = false;
            }
        }

    }

    public final synchronized void setBlocked() {
        this.blocked = true;
    }

    public final ArrayList takeRecentEvents() {
        HeartbeatTask _waiter = this.heartbeat;
        long now = System.currentTimeMillis();
        ArrayList events;
        synchronized(_waiter.records) {
            events = new ArrayList<>(_waiter.records.size());

            for (int i = 0; i < _waiter.records.size(); ++i) {
                BlockRecord r = (BlockRecord) _waiter.records.get(i);
                // Records 200000 ms old or older, and records already taken, are skipped; returned
                // records are marked taken but stay in the list.
                if (!r.taken && now - r.timestampMs < 200000L) {
                    events.add(r);
                    r.taken = true;
                }
            }
        }

        return events;
    }

}
