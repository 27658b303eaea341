package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element that a child coroutine receives as a copy (CoroutineContexts.foldCopies):
 * copyForChild when only the parent has it, mergeForChild with the child's own element when both
 * sides have its key.
 */
public interface CopyableElement extends CoroutineContext.Element {
    CopyableElement copyForChild();

    CoroutineContext mergeForChild(CoroutineContext.Element overwritingElement);
}
