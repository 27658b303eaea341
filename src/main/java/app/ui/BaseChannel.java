package app.ui;

/**
 * An element waiting to be sent on a channel (ClosedChannel stands in one for a closed channel):
 * what a receiver gets from it, and how the send is resumed or told of the close.
 */
public abstract class BaseChannel {
    /** What a receiver that takes this send gets. */
    public abstract Object getReceiveSelf();

    /** Claims the waiting send for a receiver; the resume token when it may be resumed, else null. */
    public abstract AngleBracketString tryResumeReceive();

    /** Resumes the send claimed by tryResumeReceive. */
    public abstract void resumeReceive();

    /** Tells the waiting send that the channel was closed. */
    public abstract void completeResumeReceive(ClosedChannel<?> closed);
}
