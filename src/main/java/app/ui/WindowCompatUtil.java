/*
 * Static pass-throughs to platform APIs: marking inset types visible on a WindowInsets.Builder,
 * advancing a MediaParser over ExoPlayer's input adapter, and taking control of a window insets
 * animation.
 */
package app.ui;

import android.media.MediaParser;
import android.os.CancellationSignal;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

import com.google.android.exoplayer2.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

public final class WindowCompatUtil {
    public static void setInsetsVisible(WindowInsets.Builder builder, int types, boolean visible) {
        builder.setVisible(types, visible);
    }

    /**
     * Any IOException raised while reading the input propagates to the caller.
     */
    public static void advance(MediaParser parser, InputReaderAdapterV30 input) throws IOException {
        parser.advance(input);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller,
                                              int types,
                                              CancellationSignal cancellationSignal,
                                              WindowInsetsAnimationControlListener listener) {
            // A duration of -1 marks an animation with no preset end, and a null interpolator is
            // passed. cancellationSignal lets the caller abandon the request, and listener
            // receives the animation controller.
            controller.controlWindowInsetsAnimation(types, -1L, /* interpolator= */ null, cancellationSignal, listener);
    }
}
