/*
 * Converts any Drawable into a Bitmap. A BitmapDrawable that already holds a bitmap gives that
 * bitmap back directly. Any other drawable is painted onto a new ARGB_8888 bitmap sized to its
 * intrinsic dimensions, or onto a 1x1 bitmap when it reports no usable size. The patch proxy is
 * consulted first, and a supported patch result replaces the whole conversion.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class BitmapUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Bitmap drawableToBitmap(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, null, changeQuickRedirect, true, 2076, new Class[]{Drawable.class}, Bitmap.class);
        // When a patch is registered for this method, its result is returned and none of the code
        // below runs.
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        NullChecks.checkNotNullParameter(drawable, "drawable");
        if (drawable instanceof BitmapDrawable) {
            // The drawable's existing bitmap is returned as-is, with nothing drawn. A
            // BitmapDrawable with a null bitmap falls through to the drawing path.
            if (((BitmapDrawable) drawable).getBitmap() != null) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                NullChecks.checkNotNullExpressionValue(bitmap, "drawable.bitmap");
                return bitmap;
            }
        }
        Bitmap createBitmap;
        // Both sizes must be positive. A 48x32 drawable gives a 48x32 bitmap, while a size of -1
        // on either axis takes the 1x1 branch.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            NullChecks.checkNotNullExpressionValue(createBitmap, "{\n        Bitmap.createB\u2026p.Config.ARGB_8888)\n    }");
        } else {
            // Drawables without an intrinsic size are drawn into a 1x1 bitmap.
            createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            NullChecks.checkNotNullExpressionValue(createBitmap, "{\n        Bitmap.createB\u2026reated of 1x1 pixel\n    }");
        }
        Canvas canvas = new Canvas(createBitmap);
        // Bounds are set to the full canvas, so the drawable fills the bitmap rather than drawing
        // at whatever bounds it had before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }
}
