/*
 * Wraps the sort-value comparator and, only when it reports a tie, orders the records by creation
 * time. showPage uses this wrapper to sort the records before splitting them into pages.
 */
package app.ui;

import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SecondaryRecordComparator<T> implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Consulted first; its non-zero result is returned unchanged.
     */
    public final Comparator primary;

    @Override
    public final int compare(Object first, Object second) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 5198, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // Tie example: equal sort values, with createTime 200 for first and 100 for second,
            // give compareValues(100, 200) < 0, so the newer first record stays ahead. Both
            // arguments must be WxRecordBean for the casts.
            int cmp = this.primary.compare(first, second);
            // 相同时按创建时间倒序
            return cmp == 0 ? ComparisonsKt.compareValues(Long.valueOf(((WxRecordBean) second).getCreateTime()), Long.valueOf(((WxRecordBean) first).getCreateTime())) : cmp;
        }
    }

    public SecondaryRecordComparator(RecordComparator primary) {
        this.primary = primary;
    }
}
