/*
 * Callable that loads a Lottie composition for an asset name through CompositionParser, using the
 * view's context.
 */
package app.ui;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieLoadTask implements Callable<Result2<AnimationContext>> {

    public final LottieAnimationView view;
    public final String name;

    public LottieLoadTask(LottieAnimationView view, String name) {
        this.view = view;
        this.name = name;
    }

    @Override
    public Result2<AnimationContext> call() {
        // When this flag on the view is set, the composition is loaded with the cache key "asset_"
        // plus name; otherwise a null key is passed.
        if (view.耣怳匮色紝参凵蛴纆勚躄) {
            Context context = view.getContext();
            HashMap hashMap = CompositionParser.cache;
            return CompositionParser.loadComposition(context, name, "asset_" + name);
        } else {
            return CompositionParser.loadComposition(view.getContext(), name, null);
        }
    }
}
