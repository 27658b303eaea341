/*
 * No-argument callback that passes a fixed PageType.About to the onSelect function given at
 * construction. This adapts a one-argument page handler to a slot that takes no arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowAboutAction extends LambdaBase implements Function0 {
    public final Function1<PageType,VoidValue> onSelect;

    public ShowAboutAction(Function1<? super PageType, VoidValue> onSelect) {
        super(0);
        // The unchecked cast narrows the wildcard type to the field's type. onSelect is only ever
        // called with PageType values.
        this.onSelect = (Function1<PageType, VoidValue>) onSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke(PageType.About);
        return VoidValue.instance;
    }
}
