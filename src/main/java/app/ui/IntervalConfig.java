/*
 * Holds a ready flag, initially false, and three ConfigOptions timers: two built with 3300000 and
 * one built with 40000.
 */
package app.ui;

public final class IntervalConfig {
    public boolean ready = false;
    public final ConfigOptions firstTimer = new ConfigOptions(3300000L);
    public final ConfigOptions secondTimer = new ConfigOptions(3300000L);
    public final ConfigOptions thirdTimer = new ConfigOptions(40000L);
}
