/*
 * Sampler whose draws come from the Random a subclass returns, fetched anew on each call.
 */
package app.ui;

import java.util.Random;

public abstract class RandomSource extends Sampler {

    @Override
    public final int sample(int upperBound) {
        // The result lies from 0 to upperBound - 1, and nextInt throws if upperBound is not
        // positive.
        return this.getRandom().nextInt(upperBound);
    }

    @Override
    public final int count() {
        return this.getRandom().nextInt();
    }

    public abstract Random getRandom();
}
