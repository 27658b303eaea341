package app.ui;

import java.util.HashSet;

/** Logger of the animation warnings; remembers the messages logged, so each is logged once. */
public final class WarningLogger {
    public static final HashSet<String> loggedMessages = new HashSet<>();
}
