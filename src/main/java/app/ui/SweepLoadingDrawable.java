/*
 * Draws a rectangular outline with rounded corners whose stroke is colored by a sweep gradient
 * that rotates around the rectangle's center. Bounds changes build the path and configure the
 * shared paint in RotationState. Each draw rotates the gradient by the time since start. While
 * running, draw schedules InvalidateRunnable, which invalidates and leads to the next draw, so the
 * animation loops until stop cancels it. Most methods first ask PatchProxy and return early, or
 * return its result, when it reports the call as supported.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class SweepLoadingDrawable extends Drawable implements Animatable {
    public final float strokeWidth;
    public final float cornerRadius;
    public final long periodMs;
    public final int[] colors;
    public final RotationState state;
    /**
     * Posted through scheduleSelf from draw and removed in stop; each run triggers another draw,
     * which posts it again while running.
     */
    public final InvalidateRunnable invalidator;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final class InvalidateRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5915, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            SweepLoadingDrawable.this.invalidateSelf();
        }
    }

    /**
     * Holds the paint, the inset rectangle and the outline path shared between onBoundsChange and
     * draw. The path stays null until the first bounds change, and draw paints nothing until then.
     */
    public static final class RotationState implements Animatable {
        public final SweepLoadingDrawable owner;
        public final Paint paint;
        public final Rect bounds;
        public float stepAngle;
        public long startTime;
        public Path path;
        public static ChangeQuickRedirect changeQuickRedirect;

        public RotationState(SweepLoadingDrawable owner) {
            this.owner = owner;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bounds = new Rect();
            // Placeholder rate until onBoundsChange replaces it with 360 / periodMs.
            stepAngle = 2f;
        }

        @Override
        public final boolean isRunning() {
            // Zero marks the stopped state; a start time taken from uptimeMillis is treated as
            // running.
            return startTime > 0;
        }

        @Override
        public final void start() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5909, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            startTime = SystemClock.uptimeMillis();
        }

        @Override
        public final void stop() {
            startTime = 0L;
        }
    }

    public SweepLoadingDrawable(float strokeWidth, float cornerRadius, int[] colors) {
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        periodMs = 1000L;
        this.colors = colors;
        state = new RotationState(this);
        invalidator = new InvalidateRunnable();
    }

    @Override
    public final void setAlpha(int alpha) {}

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public final boolean isRunning() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5905, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return state.isRunning();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        if (PatchProxy.proxy(new Object[]{rect}, this, changeQuickRedirect, false, 5906, new Class[]{Rect.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onBoundsChange(rect);
        RotationState state = this.state;
        if (PatchProxy.proxy(new Object[]{rect}, state, RotationState.changeQuickRedirect, false, 5911, new Class[]{Rect.class}, Void.TYPE).isSupported) {
            return;
        }
        // The rectangle is shrunk by half the stroke width, so the stroke, which is centered on
        // the path, stays within the drawable's bounds. With a stroke width of 5, the inset is
        // (int) 2.5 = 2 on each side.
        Rect bounds = state.bounds;
        bounds.set(rect);
        Path path = new Path();
        state.path = path;
        SweepLoadingDrawable owner = state.owner;
        int inset = (int) (owner.strokeWidth / 2f);
        int left = bounds.left + inset;
        bounds.left = left;
        int top = bounds.top + inset;
        bounds.top = top;
        bounds.right -= inset;
        bounds.bottom -= inset;
        path.moveTo(left, top);
        path.lineTo(bounds.right, bounds.top);
        path.lineTo(bounds.right, bounds.bottom);
        path.lineTo(bounds.left, bounds.bottom);
        path.close();
        Paint paint = state.paint;
        // Passing null positions spreads the colors evenly around the center of the inset
        // rectangle.
        paint.setShader(new SweepGradient(bounds.centerX(), bounds.centerY(), owner.colors, null));
        paint.setPathEffect(new CornerPathEffect(owner.cornerRadius));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(owner.strokeWidth);
        // Degrees per millisecond, so one period makes a full turn: 360 / 1000 = 0.36.
        state.stepAngle = 360f / owner.periodMs;
    }

    @Override
    public final void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This guard stops a second start call from resetting startTime and making the rotation
        // jump.
        if (!isRunning()) {
            state.start();
        }
    }

    @Override
    public final void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isRunning()) {
            state.startTime = 0L;
        }
        // Removes the queued redraw so no further frame is requested after stopping.
        unscheduleSelf(invalidator);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 5904, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Wall-clock time, used only to measure how long this draw takes so that the next frame's
        // delay can be shortened.
        long now = System.currentTimeMillis();
        RotationState state = this.state;
        if (!PatchProxy.proxy(new Object[]{canvas}, state, RotationState.changeQuickRedirect, false, 5914, new Class[]{Canvas.class}, Void.TYPE).isSupported && state.path != null) {
            canvas.save();
            float rotation;
            PatchProxyResult rotationResult = PatchProxy.proxy(new Object[0], state, RotationState.changeQuickRedirect, false, 5913, new Class[0], Float.TYPE);
            if (rotationResult.isSupported) {
                rotation = (Float) rotationResult.result;
            } else {
                PatchProxyResult elapsedResult = PatchProxy.proxy(new Object[0], state, RotationState.changeQuickRedirect, false, 5912, new Class[0], Long.TYPE);
                long elapsedMs = elapsedResult.isSupported ? (Long) elapsedResult.result : SystemClock.uptimeMillis() - state.startTime;
                // Elapsed time wraps at one period, so the angle stays between 0 and 360. For
                // example, after 2500 ms: 2500 % 1000 = 500, and 500 × 0.36 = 180 degrees.
                long cycleMs = elapsedMs % state.owner.periodMs;
                rotation = cycleMs * state.stepAngle;
            }
            if (!PatchProxy.proxy(new Object[]{rotation}, state, RotationState.changeQuickRedirect, false, 5910, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
                Shader shader = state.paint.getShader();
                if (shader != null) {
                    Matrix matrix = new Matrix();
                    shader.getLocalMatrix(matrix);
                    // setRotate replaces the copied matrix, so each frame applies the absolute
                    // angle rather than adding to the previous rotation.
                    matrix.setRotate(rotation, state.bounds.centerX(), state.bounds.centerY());
                    shader.setLocalMatrix(matrix);
                }
            }
            Path path = state.path;
            if (path != null) {
                canvas.drawPath(path, state.paint);
                // Restore is only reached when the path is present. It matches the save above,
                // which itself only ran with a non-null path.
                canvas.restore();
            }
        }
        long elapsed = System.currentTimeMillis() - now;
        if (isRunning()) {
            // Aims for a frame about every 16 ms, minus the draw's own cost, with at least 1 ms. A
            // 4 ms draw gives a 12 ms delay, and a 20 ms draw gives 1 ms.
            long delay = Math.max(16 - elapsed, 1L);
            scheduleSelf(invalidator, SystemClock.uptimeMillis() + delay);
        }
    }
}
