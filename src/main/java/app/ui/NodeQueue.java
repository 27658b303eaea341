/*
 * A synchronized FIFO linked list of PendingPost: offer links new items after head and poll
 * removes from tail, so tail is the oldest entry; offer wakes every thread waiting on this queue's
 * monitor.
 */
package app.ui;

public final class NodeQueue {
  public PendingPost head;
  public PendingPost tail;

  public final synchronized PendingPost poll() {
    PendingPost ret = tail;
    if (ret != null) {
      tail = ret.next;
      if (tail == null) {
        head = null;
      }
    }
    return ret;
  }

  public final synchronized void offer(PendingPost pendingPost) {
    if (head != null) {
      head.next = pendingPost;
      head = pendingPost;
    } else {
      if (tail != null) {
        throw new IllegalStateException("Head present, but no tail");
      }
      head = pendingPost;
      tail = pendingPost;
    }
    notifyAll();
  }
}
