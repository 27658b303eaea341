/*
 * Predicate that matches candidates equal to a fixed string.
 */
package app.ui;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public StringEqualsPredicate(String value,int mode) {
        this.mode = mode;
        this.value = value;
    }
    public final int mode;
    public final String value;

    @Override
    public final boolean test(Object candidate) {
        // Every mode falls to the default branch, so the result is value.equals(candidate), which
        // is false for null or non-String candidates.
        switch (mode){
            default:
                return this.value.equals(candidate);
        }

    }
}
