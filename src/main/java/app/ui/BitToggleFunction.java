/*
 * One-argument function that sets or clears one bit of a captured integer and passes the result to
 * a captured callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BitToggleFunction extends LambdaBase implements Function1 {
    public final Function1<Integer, VoidValue> $onChange;
    public final boolean $this_toggle;
    public final int $value;
    public final int $valueShl;

    public BitToggleFunction(Function1<? super Integer, VoidValue> onChange, boolean z, int i, int i2) {
        super(1);
        this.$onChange = (Function1<Integer, VoidValue>) onChange;
        this.$this_toggle = z;
        this.$value = i;
        this.$valueShl = i2;
    }

    /**
     * The argument is only unboxed, so its value is ignored and a null would throw; the captured
     * flag picks the branch. Example: value 7, bit index 1 and flag true give 7 & ~2 = 5, while
     * value 5 with flag false gives 5 | 2 = 7.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        boolean z = this.$this_toggle;
        int i = this.$value;
        int i2 = this.$valueShl;
        // clear the bit at index i2 when set, otherwise set it
        Integer integer = z ? ~(1 << i2) & i : 1 << i2 | i;
        this.$onChange.invoke(integer);
        return VoidValue.instance;
    }
}
