/*
 * A no-argument action that, each time it is invoked, sends PageType.Feedback to the stored
 * callback and returns VoidValue.instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackTypeAction extends LambdaBase implements Function0 {
    public final Function1<PageType, VoidValue> callback;
    public FeedbackTypeAction(Function1<? super PageType, VoidValue> function1) {
        super(0);
        // The cast only narrows the wildcard generic type, which erasure leaves unchecked at
        // runtime.
        this.callback= (Function1<PageType, VoidValue>) function1;
    }

    // Passes the Feedback page type to the callback
    public final Object invoke() {
        PageType pageType = PageType.Feedback;
        this.callback.invoke(pageType);
        return VoidValue.instance;
    }
}
