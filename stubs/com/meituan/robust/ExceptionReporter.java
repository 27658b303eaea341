// Stand-in for the Robust hot-fix runtime (com.meituan.robust): where patch failures go.
package com.meituan.robust;

public interface ExceptionReporter {
    void report(Throwable throwable);
}
