package app.ui;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Reference to a mutable property bound to its receiver; the stdlib's reference does the work.
 */
public class BoundPropertyRef extends MutablePropertyReference0Impl implements Property3<Object> {
    public BoundPropertyRef(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }
}
