/*
 * Builds a new coroutine's context by joining a host context with an extra one and adding a
 * default dispatcher when no interceptor is present. foldCopies does the join. Copyable left
 * elements are copied, or merged with their same-key right counterparts. The rest of the right
 * side is added last. undispatchedCompletion walks a chain of stack frames to a scoped coroutine
 * and stores a context and value pair in that coroutine's thread-local.
 */
package app.ui;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineContexts {
    public static final CoroutineContext newCoroutineContext(CoroutineHost coroutineHost, CoroutineContext coroutineContext) {
        // The host context is the left side and the given one the right, with copying turned on.
        CoroutineContext foldCopies = foldCopies(coroutineHost.getCoroutineContext(), coroutineContext, true);
        CoroutineDispatcher defaultContext = PlayerDefaults.defaultOptions;
        // The dispatcher is added only when no ContinuationInterceptor entry exists, so a context
        // holding just a Job gains it while one already holding a dispatcher is returned as is.
        return (foldCopies == defaultContext || foldCopies.get(kotlin.coroutines.ContinuationInterceptor.Key) != null) ? foldCopies
                : foldCopies.plus(defaultContext);
    }

    public static final CoroutineContext foldCopies(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, final boolean z) {
        // Each side is folded from false through OrInstanceFilter into one flag.
        boolean booleanValue = ((Boolean) coroutineContext.fold(
         Boolean.FALSE, OrInstanceFilter.instance)).booleanValue();
        boolean booleanValue2 = ((Boolean) coroutineContext2.fold(
         Boolean.FALSE, OrInstanceFilter.instance)).booleanValue();
        if (!booleanValue2 && !booleanValue) {
            // With both flags false a plain plus suffices, the right element replacing any left
            // one of the same key.
            return coroutineContext.plus(coroutineContext2);
        }
        // The right context is held in an ObjectRef so the fold callback can remove keys from it
        // as they are merged.
        final ObjectRef objectRef = new ObjectRef();
        objectRef.element = coroutineContext2;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        final class FoldCombiner extends LambdaBase implements Function2 {

            public FoldCombiner() {
                super(2);
            }

            @Override
            public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj3) {
                CoroutineContext coroutineContext3 = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj3;
                // Non-copyable left elements are kept unchanged, though a same-key right element
                // still replaces them in the final plus.
                if (!(element instanceof CopyableElement)) {
                    coroutineContext3 = coroutineContext3.plus((CoroutineContext) element);
                } else {
                    ObjectRef objectRef2 = objectRef;
                    if (((CoroutineContext) objectRef2.element).get(element.getKey()) == null) {
                        CopyableElement copyableElement = (CopyableElement) element;
                        coroutineContext3 = coroutineContext3.plus((CoroutineContext) (z ? copyableElement.copyForChild() : copyableElement));
                    } else {
                        // The key is present on both sides. The right element is merged in and
                        // removed from the right side, so the final plus doesn't overwrite the merge.
                        CoroutineContext.Element rightElement = ((CoroutineContext) objectRef2.element).get(element.getKey());
                        objectRef2.element = ((CoroutineContext) objectRef2.element).minusKey(element.getKey());
                        coroutineContext3 = coroutineContext3.plus(((CopyableElement) element).mergeForChild(rightElement));
                    }
                }
                return coroutineContext3;
            }
        }
        CoroutineContext coroutineContext3 = (CoroutineContext) coroutineContext.fold((java.lang.Object) emptyContext, (Function2) new FoldCombiner());
        // The remaining right side is refolded through ContextCombiner only when its own flag is
        // set.
        if (booleanValue2) {
            objectRef.element = ((CoroutineContext) objectRef.element).fold((java.lang.Object) emptyContext, (Function2) ContextCombiner.instance);
        }
        return coroutineContext3.plus((CoroutineContext) objectRef.element);
    }

    public static final ScopedCoroutine<?> undispatchedCompletion(Continuation<?> continuation, CoroutineContext coroutineContext, java.lang.Object obj) {
        ScopedCoroutine<?> scopedCoroutine = null;
        // Null is returned unless the continuation is a StackFrame and the context carries an
        // UndispatchedKey element.
        if (!(continuation instanceof StackFrame)) {
            return null;
        }
        StackFrame stackFrame2 = (StackFrame) continuation;
        if (!(coroutineContext.get(UndispatchedKey.INSTANCE) != null)) {
            return null;
        }
        // The walk stops empty at a SuspendBoundary, which can be the starting frame, or at the
        // end of the chain. The first ScopedCoroutine caller found becomes the result.
        while (true) {
            if (stackFrame2 instanceof SuspendBoundary) {
                break;
            }
            StackFrame callerFrame = stackFrame2.getCallerFrame();
            if (callerFrame == null) {
                break;
            } else if (callerFrame instanceof ScopedCoroutine) {
                scopedCoroutine = (ScopedCoroutine<?>) callerFrame;
                break;
            } else {
                stackFrame2 = callerFrame;
            }
        }
        if (scopedCoroutine != null) {
            Pair<CoroutineContext, java.lang.Object> pair2 = new Pair<>(coroutineContext, obj);
            ThreadLocal<Pair<CoroutineContext, java.lang.Object>> threadLocal = scopedCoroutine.threadLocalState;
            // The pair is set only in the calling thread's slot of that coroutine's ThreadLocal.
            threadLocal.set(pair2);
        }
        return scopedCoroutine;
    }
}
