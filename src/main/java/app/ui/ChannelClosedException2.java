/*
 * Unchecked exception signalling use of a closed channel, with a fixed message.
 */
package app.ui;

public final class ChannelClosedException2 extends IllegalStateException {
    public ChannelClosedException2() {
        super("Channel was closed");
    }
}
