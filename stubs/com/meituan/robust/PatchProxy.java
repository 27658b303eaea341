// Stand-in for the Robust hot-fix runtime (com.meituan.robust): the call that every
// instrumented method makes first. With no redirect set, or one that does not patch the
// method, the result says "not supported" and the original body runs.
package com.meituan.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    public static PatchProxyResult proxy(Object[] args, Object current, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (redirect != null && redirect.isSupported(methodNumber, args)) {
            result.isSupported = true;
            result.result = redirect.accessDispatch(methodNumber, args);
        }
        return result;
    }
}
