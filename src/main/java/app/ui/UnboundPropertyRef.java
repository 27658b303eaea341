package app.ui;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Reference to a mutable property whose receiver is passed in; the stdlib's reference does the work.
 */
public class UnboundPropertyRef extends MutablePropertyReference1Impl implements Property3<Object> {
    public UnboundPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
