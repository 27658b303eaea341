// Stand-in for the Robust hot-fix runtime (com.meituan.robust), which no registry serves.
// A redirect is what a loaded patch installs in a class's changeQuickRedirect field.
package com.meituan.robust;

public interface ChangeQuickRedirect {
    /** Whether this patch replaces the method with the given number. */
    boolean isSupported(int methodNumber, Object[] args);

    /** Runs the patched method and returns its result (null for void). */
    Object accessDispatch(int methodNumber, Object[] args);
}
