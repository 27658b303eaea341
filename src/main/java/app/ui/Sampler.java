/*
 * Defines an int sampler with sample and count, plus a Constant variant that forwards every call
 * to DEFAULT. Serialization turns any Constant into the shared ZERO.
 */
package app.ui;

import java.io.Serializable;

public abstract class Sampler {

    public abstract int sample(int i);

    public abstract int count();

    public static final class Constant extends Sampler implements Serializable {
        /**
         * The argument is not stored, so every Constant behaves identically.
         */
        public Constant(int i) {}

        @Override
        public final int sample(int i) {
            return Sampler.DEFAULT.sample(i);
        }

        @Override
        public final int count() {
            return Sampler.DEFAULT.count();
        }

        // Serialized as a placeholder that resolves back to the shared ZERO instance.
        private final Object writeReplace() {
            return SerializedForm.INSTANCE;
        }

        public static final class SerializedForm implements Serializable {
            public static final SerializedForm INSTANCE = new SerializedForm();
            private static final long serialVersionUID = 0;

            private final Object readResolve() {
                return Sampler.ZERO;
            }
        }
    }
    public static final Constant ZERO = new Constant(0);

    /**
     * ZERO is created first. Constant reads DEFAULT on each call, so ZERO works once class
     * initialization has finished.
     */
    public static final Sampler DEFAULT = SamplerFactory.instance.createDefault();
}
