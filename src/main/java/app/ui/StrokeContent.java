/*
 * Draws a Lottie stroke whose paint colour comes from a keyframe animation. The constructor turns
 * the stroke model's numeric cap and join codes into Paint values, passes the geometry fields to
 * BaseStrokeContent, and registers the colour animation with this object and with the layer host.
 * Each draw reads the animation's current integer into the paint, applies an optional colour
 * filter, then lets the base class stroke the paths. addValueCallback lets callers override the
 * stroke colour or set a colour filter at runtime.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieProperty;

public final class StrokeContent extends BaseStrokeContent {
    public final LayerHost layerHost;
    public final String layerName;
    public final boolean hidden;
    public final BaseKeyframeAnimation2<Integer, Integer> opacityAnimation2;
    @Nullable
    public StaticAnimatable colorFilterHolder;

    public StrokeContent(Composition composition, LayerHost layerHost, DownloadTask6 strokeReference) {
        super(composition, layerHost, toCap(strokeReference.width), toJoin(strokeReference.height), strokeReference.ratio, strokeReference.priority, strokeReference.target, strokeReference.items, strokeReference.payload);
        this.layerHost = layerHost;
        this.layerName = strokeReference.url;
        this.hidden = strokeReference.enabled;
        // The animation gets this content as its update listener and is added to the layer host,
        // so its updates reach this content.
        BaseKeyframeAnimation2<Integer, Integer> animation2 = strokeReference.retryPolicy.createAnimation();
        this.opacityAnimation2 = animation2;
        animation2.addUpdateListener(this);
        layerHost.addAnimation(animation2);
    }

    /**
     * Codes 1 and 2 give BUTT and ROUND; 3 and any other value outside 0 to 2, negatives included,
     * give SQUARE.
     */
    private static Paint.Cap toCap(int width) {
        switch (width) {
            case 0:
            	throw null;
            case 1:
                return Paint.Cap.BUTT;
            case 2:
                return Paint.Cap.ROUND;
            case 3:
            default:
                return Paint.Cap.SQUARE;
        }
    }

    /**
     * Codes 1 to 3 give MITER, ROUND and BEVEL; values outside 0 to 3 return null, and that null
     * goes on to the base constructor.
     */
    private static Paint.Join toJoin(int lineJoinDef) {
        switch (lineJoinDef) {
            case 0:
            	throw null;
            case 1:
                return Paint.Join.MITER;
            case 2:
                return Paint.Join.ROUND;
            case 3:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing and leaves the paint untouched.
        if (hidden) return;
        // The animated value is read for the current keyframe and its progress, then used directly
        // as the ARGB paint colour.
        int count = ((NumberAnimation) this.opacityAnimation2).getIntValue(((NumberAnimation) this.opacityAnimation2).getCurrentKeyframe(), ((NumberAnimation) this.opacityAnimation2).getKeyframeProgress());
        this.paint.setColor((Integer)count);
        StaticAnimatable colorFilterHolder = this.colorFilterHolder;
        if (colorFilterHolder != null) {
            this.paint.setColorFilter((ColorFilter)colorFilterHolder.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final void addValueCallback(@Nullable StateHolder callback, Object nativePropertyId) {
        // The base class sees every callback first; only stroke colour and colour filter get
        // further handling here.
        super.addValueCallback(callback, nativePropertyId);
        if (nativePropertyId == LottieProperty.STROKE_COLOR) {
            this.opacityAnimation2.setValueCallback(callback);
            return;
        }
        if (nativePropertyId == LottieProperty.COLOR_FILTER) {
            StaticAnimatable colorFilterHolder;

            colorFilterHolder = this.colorFilterHolder;
            if (colorFilterHolder != null) {
                // The previous filter holder is detached from the layer host before it is replaced
                // or cleared.
                layerHost.removeAnimation(colorFilterHolder);
            }
            // A null callback removes the colour filter override.
            if (callback == null) {
                this.colorFilterHolder = null;
                return;
            }
            // The callback is wrapped as a static value whose updates notify this content.
            this.colorFilterHolder = new StaticAnimatable(callback, null);
            this.colorFilterHolder.addUpdateListener(this);
            this.layerHost.addAnimation(this.opacityAnimation2);
            return;
        }
    }

    @Override
    public final String getName() {
        // The model's url field serves as this content's name.
        return this.layerName;
    }
}
