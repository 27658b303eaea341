/*
 * Fixed integer levels built through a Builder: LOW holds 1 and HIGH holds 3. Each level copies
 * its value from the builder once, so later changes to the builder do not affect it.
 */
package app.ui;

public final class Level2 {

    public static final Level2 LOW;
    public static final Level2 HIGH;

    public final int value;

    public static final class Builder {
        public int value;
    }

    public Level2(Builder builder) {
        this.value = builder.value;
    }

    static {
        // LOW = 1
        Builder lowBuilder = new Builder();
        lowBuilder.value = 1;
        LOW = new Level2(lowBuilder);

        // HIGH = 3
        Builder highBuilder = new Builder();
        highBuilder.value = 3;
        HIGH = new Level2(highBuilder);

        Builder t3Builder = new Builder();
        t3Builder.value = 4;
        new Level2(t3Builder);
    }
}
