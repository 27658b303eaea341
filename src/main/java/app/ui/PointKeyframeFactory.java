package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PointKeyframeFactory extends KeyframeFactory {
    public PointKeyframeFactory(ArrayList list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation2<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation((List) this.keyframes);
    }
}
