/*
 * Function whose invoke reads its argument as a Number and then throws IndexOutOfBoundsException
 * naming the index stored by the constructor, so it never returns a value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IndexGuardAction extends LambdaBase implements Function1 {
    public final int index;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        throw new IndexOutOfBoundsException(UiHelpers.appendAndBuild(new StringBuilder("Collection doesn't contain element at index "), this.index, '.'));
    }

    public IndexGuardAction(int i) {
        super(1);
        this.index = i;
    }
}
