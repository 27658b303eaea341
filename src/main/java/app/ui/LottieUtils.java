/*
 * Static view helpers. One pair stores and reads a last-click timestamp in a view tag, one helper
 * makes a view visible, and one loads a Lottie animation from a URL and logs load failures. Every
 * helper first offers the call to PatchProxy and returns early when the call is reported as
 * supported.
 */
package app.ui;

import android.view.View;

import cn.lorrerel.mwxg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class LottieUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the Long stored under R.id.id_single_click, or 0 when the tag is absent or holds any
     * other type. A view that was never clicked therefore reads as clicked at time zero.
     */
    public static final <T extends View> long getLastClickTime(T receiver) {
        Long l = null;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{receiver}, null, changeQuickRedirect, true, 3502, new Class[]{View.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        Intrinsics.checkNotNullParameter(receiver, StringDecoder.xorTransform("", ""));
        Object tag = receiver.getTag(R.id.id_single_click);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Long l2 = (Long) tag;
        if (l2 != null) {
            l = Long.valueOf(l2.longValue());
        }
        return l != null ? l.longValue() : 0L;
    }

    public static final <T extends View> void setLastClickTime(T receiver, long value) {
        if (PatchProxy.proxy(new Object[]{receiver, new Long(value)}, null, changeQuickRedirect, true, 3503, new Class[]{View.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(receiver, StringDecoder.xorTransform("", ""));
        // Writes under the same tag key that getLastClickTime reads, replacing any earlier value.
        receiver.setTag(R.id.id_single_click, Long.valueOf(value));
    }

    public static final void makeVisible(View receiver) {
        if (PatchProxy.proxy(new Object[]{receiver}, null, changeQuickRedirect, true, 3495, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        StringDecoder.xorTransform("", "");
        // Visibility 0 is View.VISIBLE. Unlike the other helpers, this one runs no null check
        // first, so a null view fails here.
        receiver.setVisibility(0);
    }

    public static final void loadAnimationFromUrl(final LottieAnimationView receiver, final String url) {
        if (PatchProxy.proxy(new Object[]{receiver, url}, null, changeQuickRedirect, true, 3513, new Class[]{LottieAnimationView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(receiver, StringDecoder.xorTransform("", ""));
        Intrinsics.checkNotNullParameter(url, StringDecoder.xorTransform("", ""));
        receiver.setAnimationFromUrl(url);
        // The listener captures receiver and url, so a failure log can name the view's class and
        // include the URL.
        receiver.setFailureListener(new ResultCallback3() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onResult(Object th) {
                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 3521, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The failure arrives as Object and is cast to Throwable, so any other type would
                // throw ClassCastException here.
                onResult2((Throwable) th);
            }

            public final void onResult2(Throwable it) {
                if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3520, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                String message = StringDecoder.xorTransform("", "") + url;
                String tag = receiver.getClass().getSimpleName();
                StringDecoder.xorTransform("", "");
                // Nothing is built or logged unless DebugConfig.isLogEnabled returns true. The
                // message is tagged through TagFormatter with the simple name of the view's class.
                if (DebugConfig.isLogEnabled()) {
                    Logger3.Printer logger = Logger3.INSTANCE;
                    StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", logger, "");
                    logger.e(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", tag), message, builder));
                }
            }
        });
    }
}
