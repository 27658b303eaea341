/*
 * A shared, stateless long-click listener that returns true, consuming every long press so the
 * view does nothing further with it.
 */
package app.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

public final class LongClickBlocker implements View.OnLongClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final LongClickBlocker INSTANCE = new LongClickBlocker();

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
