/*
 * Record with a key, two flags, a hit counter and two times, with times starting at -1 and the
 * rest empty, ordered by timestamp alone.
 */
package app.ui;

public final class TimedEntry implements Comparable
{
    public String key ;
    public boolean pinned ;
    public int hitCount;
    public boolean dirty;
    public long timestamp;
    public long createdAt;

    {
        this.createdAt = -1L;
        this.timestamp = -1L;
        this.key = null;
        this.dirty = false;
        this.pinned = false;
        this.hitCount = 0;
    }
    @Override
    public final int compareTo(Object o) {
        TimedEntry other = (TimedEntry) o;
        if (other == null) {
            return 1;
        }
        long diff = this.timestamp - other.timestamp;

        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        } else {
            return 0;
        }
    }
}
