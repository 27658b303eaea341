/*
 * Shared stateless fold step that adds one element to an accumulated coroutine context, swapping
 * any CopyableElement for its copyForChild result first.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextCombiner extends LambdaBase implements Function2 {
    public static final ContextCombiner instance = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj3) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj3;
        if (!(element instanceof CopyableElement)) {
            // Plain elements are added unchanged; plus lets the right side win, so an element
            // whose key is already present replaces the earlier one.
            return coroutineContext.plus((CoroutineContext) element);
        }
        return coroutineContext.plus((CoroutineContext) ((CopyableElement) element).copyForChild());
    }
}
