/*
 * Pairs a regex Matcher with a GroupAccessor that receives this wrapper after matcher is already
 * set.
 */
package app.ui;

import java.util.regex.Matcher;

public final class MatcherWrapper {
    public final Matcher matcher;
    public final GroupAccessor groupAccessor;

    public MatcherWrapper(Matcher matcher, String string) {
        this.matcher = matcher;
        this.groupAccessor = new GroupAccessor(this);
    }
}
