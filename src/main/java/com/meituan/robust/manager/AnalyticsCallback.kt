/*
 * Receives patch fetch, download, apply and exception events; each method defaults to a no-op, so
 * implementers override selectively.
 */
package com.meituan.robust.manager

interface AnalyticsCallback {
    fun onFetchPatch(result: Boolean, patchString: String = "") {
    }

    fun onDownloadPatch(result: Boolean, patchString: String = "") {
    }

    fun onApplyPatch(result: Boolean, patchString: String = "") {
    }

    fun onPatchException(throwable: Throwable) {
    }
}
