package app.ui;

/** The groups of a MatcherWrapper's match, read through the wrapper it was built with. */
public final class GroupAccessor {
    public final MatcherWrapper match;

    public GroupAccessor(MatcherWrapper match) {
        this.match = match;
    }
}
