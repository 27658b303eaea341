package app.ui;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * This timeout uses a background thread to take action exactly when the timeout occurs.
 */
public class Timeout extends Timeout2 {
  /**
   * 60 s is 60,000 ms; the nanos form, 60,000,000,000, is compared against nanoTime differences.
   */
  public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
  public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

  /**
   * The watchdog thread processes a linked list of pending timeouts, sorted in the order to be
   * triggered. This class synchronizes on Timeout.class. This lock guards the queue.
   *
   * <p>Head's 'next' points to the first element of the linked list. The first element is the next
   * node to time out, or null if the queue is empty. The head is null until the watchdog thread is
   * started.
   */
  public static Timeout head;

  /** True if this node is currently in the queue. */
  public boolean inQueue;

  /** The next node in the linked list. */
  public Timeout next;

  /** If scheduled, this is the time that the watchdog should time this out. */
  public long timeoutAt;

  public Timeout() {
  }

  /**
   * Removes and returns the node at the head of the list if it has timed out. Returns {@link #head}
   * if the queue stayed empty for IDLE_TIMEOUT_MILLIS, or null after waiting for the first node.
   */
  public static Timeout awaitExpired() throws InterruptedException {
    // The caller must hold the Timeout.class lock and head must be non-null; wait() throws
    // otherwise.
    Timeout first = head.next;

    if (first == null) {
      // If the queue is empty, wait until a node is inserted.
      long startNanos = System.nanoTime();
      Timeout.class.wait(IDLE_TIMEOUT_MILLIS);
      // Returns head only if the queue is still empty after a full idle wait; an insert or an
      // early wakeup gives null, so the caller loops.
      return head.next == null && (System.nanoTime() - startNanos) >= IDLE_TIMEOUT_NANOS ? head : null;
    }

    // The queue is not empty. Wait until the eldest node times out.
    long waitNanos = first.timeoutAt - System.nanoTime();
    if (waitNanos > 0) {
      // The eldest node hasn't timed out yet. Wait.
      long waitMillis = waitNanos / 1000000L;
      waitNanos -= (waitMillis * 1000000L);
      Timeout.class.wait(waitMillis, (int) waitNanos);

      // Null even after a full wait, because a node inserted in front may now be due first; the
      // caller checks again.
      return null;
    }

    // inQueue stays true here, so a later exit() misses the node and reports the timeout.
    head.next = first.next;
    first.next = null;

    return first;
  }

  /**
   * Throws an IOException if {@code throwOnTimeout} is {@code true} and a timeout occurred. See
   * {@link #newTimeoutException(java.io.IOException)} for the type of exception thrown.
   */
  public final void throwIfReached(boolean throwOnTimeout) throws IOException {
    if (exit() && throwOnTimeout) {
      throw newTimeoutException(null);
    }
  }

  /**
   * Called when the timeout has been reached without the associated operation completing within the
   * time limit. The default implementation does nothing.
   */
  public void timedOut() {
  }

  /**
   * Returns true if the timeout occurred, that is if the node was no longer in the queue.
   */
  public final boolean exit() {
    if (!inQueue) return false;
    // Cleared before locking, so a second exit() returns false without searching.
    inQueue = false;
    // Remove the node from the linked list.
    synchronized (Timeout.class) {
      for (Timeout prev = head; prev != null; prev = prev.next) {
        if (prev.next == this) {
          prev.next = next;
          next = null;
          return false;
        }
      }

      // The node wasn't found in the linked list: it must have timed out!
      return true;
    }
  }

  /**
   * Returns a timeout exception to be thrown.
   *
   * @param cause an optional cause, or null.
   */
  public IOException newTimeoutException(IOException cause) {
    InterruptedIOException ioe = new InterruptedIOException("timeout");
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }

  /**
   * @param cause the sole failure cause if the underlying operation did not time out, or null.
   * @return an IOException to throw to the caller.
   */
  public final IOException exitOrTimeout(IOException cause) throws IOException {
    boolean throwOnTimeout = exit();
    if (!throwOnTimeout) {
      return cause;
    } else {
      return newTimeoutException(cause);
    }
  }

  /**
   * Starts a pending timeout for this node. A zero timeout without a deadline is not scheduled.
   */
  public final void enter() {
    if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");

    long timeoutNanos = this.timeoutNanos;
    boolean hasDeadline = this.hasDeadline;
    if (timeoutNanos == 0 && !hasDeadline) {
      return; // No timeout and no deadline? Don't bother with the queue.
    }

    // Set before queueing; exit() relies on it to tell an unqueued node from a timed-out one.
    inQueue = true;
    synchronized (Timeout.class) {
      // Start the watchdog thread and create the head node when the first timeout is scheduled.
      if (head == null) {
        head = new Timeout();
        new WatchdogThread().start();
      }

      long now = System.nanoTime();
      if (timeoutNanos != 0 && hasDeadline) {
        // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
        // minOf() is undefined for absolute values, but meaningful for relative ones.
        timeoutAt = now + Math.min(timeoutNanos, (deadlineNanos() - now));
      } else if (timeoutNanos != 0) {
        timeoutAt = now + timeoutNanos;
      } else if (hasDeadline) {
        timeoutAt = deadlineNanos();
      } else {
        throw new AssertionError();
      }

      // Sorting by the time left from now, not by raw timeoutAt, stays correct when nanoTime wraps
      // past Long.MAX_VALUE.
      long remainingNanos = timeoutAt - now;

      // Insert the node in sorted order.
      Timeout prev = head;
      while (true) {
        if (prev.next == null || remainingNanos < prev.next.timeoutAt - now) {
          next = prev.next;
          prev.next = this;
          if (prev == head) {
            Timeout.class.notify(); // Wake up the watchdog when inserting at the front.
          }
          break;
        }
        prev = prev.next;
      }
    }
  }

  /** Background thread that times out the queued nodes. */
  public static final class WatchdogThread extends Thread {
    public WatchdogThread() {
      super("Okio Watchdog");
      // As a daemon, this thread never keeps the JVM from exiting while timeouts are pending.
      setDaemon(true);
    }

    @Override
    public final void run() {
      while (true) {
        try {
          Timeout timedOut;
          // The lock covers only the choice of a node; timedOut() runs after release, so a slow
          // callback never blocks enter() or exit().
          synchronized (Timeout.class) {
            timedOut = Timeout.awaitExpired();

            // Didn't find a node to interrupt. Try again.
            if (timedOut == null) continue;

            // The queue is completely empty. Let this thread exit and let another watchdog thread
            // get created on the next call to enter().
            if (timedOut == Timeout.head) {
              // Cleared under the lock, so the next enter() creates a fresh head and a new
              // watchdog.
              Timeout.head = null;
              return;
            }
          }

          // Close the timed out node.
          timedOut.timedOut();
        } catch (InterruptedException ignored) {
        }
      }
    }
  }
}
