/*
 * Orders withdraw records by WxWithdrawDialogFragment.getSortValue, largest first.
 * SecondaryRecordComparator wraps it to break ties, and showPage sorts the record list with that
 * wrapper.
 */
package app.ui;

import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RecordComparator<T> implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Passed to getSortValue, which also lets the fragment's patch redirect decide the value.
     */
    public final WxWithdrawDialogFragment fragment;

    /**
     * Both arguments must be WxRecordBean. second is passed before first, which reverses natural
     * order: if first sorts as 5 and second as 3, compareValues(3, 5) is negative, so first stays
     * ahead.
     */
    @Override
    public final int compare(Object first, Object second) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 5197, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 排序值大的在前
        return ComparisonsKt.compareValues(WxWithdrawDialogFragment.getSortValue(this.fragment, (WxRecordBean) second), WxWithdrawDialogFragment.getSortValue(this.fragment, (WxRecordBean) first));
    }

    public RecordComparator(WxWithdrawDialogFragment fragment) {
        this.fragment = fragment;
    }
}
