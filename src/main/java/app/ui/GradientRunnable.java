/*
 * Paints the host's title text with a vertical two-color gradient and forces a redraw so the new
 * shader is shown.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class GradientRunnable implements Runnable {
    public final AnswerFragment host;

    public GradientRunnable(AnswerFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void run() {
        int parseColor = Color.parseColor(XorCipher.xorTransform("", ""));
        int parseColor2 = Color.parseColor(XorCipher.xorTransform("", ""));
        // The gradient runs from y 0 to the text view's current height, so it spans the whole text
        // only once the view has been laid out; CLAMP keeps the end colors beyond that range.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, host.binding.titleText.getHeight(), parseColor, parseColor2, Shader.TileMode.CLAMP);
        host.binding.titleText.getPaint().setShader(linearGradient);
        host.binding.titleText.invalidate();
    }
}
