// Stand-in for the Robust hot-fix runtime (com.meituan.robust): the answer of PatchProxy.proxy.
package com.meituan.robust;

public class PatchProxyResult {
    /** True when a patch ran in place of the original method. */
    public boolean isSupported;
    /** What the patch returned, when isSupported. */
    public Object result;
}
