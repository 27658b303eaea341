/*
 * Builds a Callable that yields a parsed Lottie composition, so loading can run off the calling
 * thread; call picks a context and hands it with the int and string to the parser.
 */
package app.ui;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable<Outcome<LottieComposition>> {
    public final WeakReference 统计器;
    public final Context 主持人;
    public final int 屏幕尺寸;
    public final String 标识;

    public ResourceLoadTask(WeakReference weakReference, Context context, int id, String tag) {
        this.统计器 = weakReference;
        this.主持人 = context;
        this.屏幕尺寸 = id;
        this.标识 = tag;
    }

    @Override // java.util.concurrent.Callable
    public Outcome<LottieComposition> call() {
        // The weakly held context may already have been collected, in which case get returns null.
        Context context = (Context) this.统计器.get();
        // Fall back to the stored context once the weakly held one is gone.
        if (context == null) {
            context = this.主持人;
        }
        return CompositionParser.灞酞輀攼嵞漁綬迹(context, this.屏幕尺寸, this.标识);
    }
}
