/*
 * Creates threads by passing the runnable and a stored name to one of two helpers chosen by kind.
 * A kind of 0 goes to ConcurrencyHelpers, and every other value goes to Util.
 */
package app.ui;

import androidx.emoji2.text.ConcurrencyHelpers;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class PrefixThreadFactory
implements ThreadFactory {
    public final int kind;
    public final String name;

    public PrefixThreadFactory(String string2, int n10) {
        this.kind = n10;
        this.name = string2;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int n10 = this.kind;
        String string2 = this.name;
        switch (n10) {
            default: {
                return Util.肌緭(runnable, string2);
            }
            case 0: 
        }
        return ConcurrencyHelpers.肌緭(runnable, string2);
    }
}
