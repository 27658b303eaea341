/*
 * Wraps one result that may be an ordinary payload or a failure marker: FAILED or a Closed
 * carrying a Throwable. Equality and hashing follow the wrapped value.
 */
package app.ui;

public final class Outcome2<T> {
    /**
     * Typed Object, not T, because it may hold a Failed or Closed marker; check its type before
     * casting.
     */
    public final Object value;

    public Outcome2(Object inner) {
        this.value = inner;
    }

    /**
     * Plain Failed keeps identity equality, so the shared FAILED instance equals only itself.
     */
    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {
        public final Throwable error;

        public Closed(Throwable t) {
            this.error = t;
        }

        @Override
        public String toString() {
            return "Closed(" + error + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof Closed) {
                return Assertions.areEqual(error, ((Closed) other).error);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return error != null ? error.hashCode() : 0;
        }
    }

    public static final Failed FAILED = new Failed();

    @Override
    public String toString() {
        Object v = value;
        // Only Closed is unwrapped; FAILED and payloads print as Value(...), for example
        // Value(Failed).
        if (v instanceof Closed) {
            return ((Closed) v).toString();
        }
        return "Value(" + v + ')';
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Outcome2) {
            return Assertions.areEqual(value, ((Outcome2<?>) other).value);
        }
        return false;
    }
}
