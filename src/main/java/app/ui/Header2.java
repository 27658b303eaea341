package app.ui;

import java.util.List;

/** An animated float property (rotation, width, trim offset, ...). */
public final class Header2 extends KeyframeFactory<Float, Float> {
    public Header2(List keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<Float, Float> createAnimation() {
        return new Keyframes(this.keyframes);
    }
}
