package app.ui;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Makes the platform's default Sampler (Sampler.DEFAULT, the role of Kotlin's
 * PlatformImplementations.defaultPlatformRandom): one over the calling thread's ThreadLocalRandom.
 */
public final class SamplerFactory {
    public static final SamplerFactory instance = new SamplerFactory();

    public Sampler createDefault() {
        return new RandomSource() {
            @Override
            public Random getRandom() {
                return ThreadLocalRandom.current();
            }
        };
    }
}
