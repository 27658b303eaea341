/*
 * A singleton coroutine context element that serves as its own key, so a context holds at most one
 * of it and a lookup with INSTANCE finds it. Every context operation defers to the standard
 * DefaultImpls of CoroutineContext.Element.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Marks a context whose coroutine was started undispatched (ScopedCoroutine); it is its own key.
 */
public final class UndispatchedKey implements CoroutineContext.Element, CoroutineContext.Key<UndispatchedKey> {
    public static final UndispatchedKey INSTANCE = new UndispatchedKey();

    /**
     * Private, so INSTANCE is the only element, which lets the element double as its key.
     */
    private UndispatchedKey() {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Returns this element when key is INSTANCE, else null.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
