/*
 * Holds keyframes and picks the animation class by kind: 0 gives a KeyframeValueProvider, and any
 * other value gives a NumberAnimation, both built over the same list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class KeyframeValueFactory extends KeyframeFactory {
    public final int kind;

    public KeyframeValueFactory(ArrayList keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }

    @Override
    public final BaseKeyframeAnimation2 createAnimation() {
        int i = this.kind;
        Collection collection = this.keyframes;
        switch (i) {
            case 0:
                return new KeyframeValueProvider((List) collection);
            default:
                return new NumberAnimation((List) collection);
        }
    }
}
