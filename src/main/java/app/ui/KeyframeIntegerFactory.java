/*
 * Builds an IntegerKeyframeAnimation over the keyframes held by the KeyframeFactory base.
 */
package app.ui;

import java.util.List;

public final class KeyframeIntegerFactory extends KeyframeFactory {
    public KeyframeIntegerFactory(List list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation2<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation((List) this.keyframes);
    }
}
