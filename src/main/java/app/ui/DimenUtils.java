/*
 * Converts a dp value to whole pixels using the screen density, unless a Robust patch supplies the
 * result.
 */
package app.ui;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class DimenUtils
{
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int dpToPx(Context context, float f)
    {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { context, new Float(f) }, null, changeQuickRedirect, true, 5767, new Class[] { Context.class, float.class }, int.class);
        if (patchProxyResult.isSupported)
        {
            return ((Integer)patchProxyResult.result).intValue();
        }
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int)((f * context.getResources().getDisplayMetrics().density) + 0.5F);
    }
}
