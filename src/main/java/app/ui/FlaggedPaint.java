package app.ui;

import android.graphics.Paint;

/** The paint of the animation content. */
public final class FlaggedPaint extends Paint {
    public FlaggedPaint() {
        super();
    }

    public FlaggedPaint(int flags) {
        super(flags);
    }
}
