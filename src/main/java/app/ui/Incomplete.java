package app.ui;

/**
 * A job state that is not final yet: it says whether the job is active and gives the list of
 * handlers waiting on the job, or null when the state holds no list.
 */
public interface Incomplete {
    boolean isActive();

    SelfActiveJob getSelf();
}
