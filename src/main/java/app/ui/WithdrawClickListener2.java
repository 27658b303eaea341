/*
 * Handles a click on the withdrawal button. It debounces taps, sends a stats report, hides the
 * host's animation view, and then picks a stored withdrawal record to show in a reward dialog. The
 * first choice is the newest record with status 2 and an id of at most 1. If there is none and the
 * host's stage check passes, the newest record whose id is at most 1 or equal to -10001 and whose
 * status is not 1 is used. With no record at all, a toast is shown instead, its message chosen by
 * mode.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.FragmentManager;

import com.ad.report.StatsReportHelper;
import com.aries.ui.view.radius.RadiusTextView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WxRecordBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class WithdrawClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // When the PatchProxy result reports isSupported, the patched code has handled the click
        // and none of the local logic runs.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5190, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long l = System.currentTimeMillis();
        View v2 = view;
        // The last click time is stored on the view and updated only for accepted clicks. Example:
        // last click at 1000 ms, new tap at 1250 gives 250, not over 300, so the tap is dropped; a
        // tap at 1301 is accepted. Checkable views skip the time check.
        if (l - ViewVisibilityUtils.getLastClickTime(v2) > 300 || (v2 instanceof Checkable)) {
            ViewVisibilityUtils.setLastClickTime(v2, l);
            // The cast holds because the constructor only accepts a RadiusTextView.
            RadiusTextView radiusTextView = (RadiusTextView) v2;
            StatsReportHelper.commonReport(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), null);
            ((ListScreenBinding) host.getBinding()).animationView.setVisibility(View.GONE);
            for (WxRecordBean wxRecordBean : PreferManager.getWxWithdrawRecordMap().values()) {
                StringDecoder.xorTransform("", "");
                StringDecoder.xorTransform("", "");
                Objects.toString(wxRecordBean);
                ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            }
            Collection<WxRecordBean> filter = PreferManager.getWxWithdrawRecordMap().values();
            Collection<WxRecordBean> filter2 = new ArrayList<>();
            for (WxRecordBean record : filter) {
                // The first search reads the record map fresh and keeps only records with status
                // code 2 and an id of at most 1.
                if (record.getStatusCode() == 2 && record.getRecordId() <= 1) {
                    filter2.add(record);
                }
            }
            // Newest matching record by creation time
            Iterator<WxRecordBean> it = filter2.iterator();
            WxRecordBean wxRecordBeanA;
            // An empty list gives null. A later record replaces the current pick only when its
            // createTime is strictly larger, so on a tie the first in iteration order wins.
            if (!it.hasNext()) {
                wxRecordBeanA = null;
            } else {
                wxRecordBeanA = it.next();
                if (it.hasNext()) {
                    long max = wxRecordBeanA.getCreateTime();
                    do {
                        WxRecordBean wxRecordBeanA2 = it.next();
                        long max2 = wxRecordBeanA2.getCreateTime();
                        if (max < max2) {
                            wxRecordBeanA = wxRecordBeanA2;
                            max = max2;
                        }
                    } while (it.hasNext());
                }
            }
            WxRecordBean obj = null;
            if (wxRecordBeanA == null) {
                // The second search runs only when the host's stage check is true, using the
                // PatchProxy answer when it reports isSupported and host.isStageEnabled()
                // otherwise.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{host}, null, WxWithdrawDialogFragment.changeQuickRedirect, true, 5179, new Class[]{WxWithdrawDialogFragment.class}, Boolean.TYPE);
                if (result.isSupported ? ((Boolean) result.result).booleanValue() : host.isStageEnabled()) {
                    Collection<WxRecordBean> filter3 = PreferManager.getWxWithdrawRecordMap().values();
                    Collection<WxRecordBean> filter4 = new ArrayList<>();
                    for (WxRecordBean record2 : filter3) {
                        // Examples for this filter: id -10001 with status 3 qualifies, id 0 with
                        // status 1 does not, and id 5 never qualifies.
                        if ((record2.getRecordId() <= 1 || record2.getRecordId() == -10001) && record2.getStatusCode() != 1) {
                            filter4.add(record2);
                        }
                    }
                    Iterator<WxRecordBean> it2 = filter4.iterator();
                    if (it2.hasNext()) {
                        obj = it2.next();
                        if (it2.hasNext()) {
                            long max3 = obj.getCreateTime();
                            do {
                                WxRecordBean next3 = it2.next();
                                long max4 = next3.getCreateTime();
                                if (max3 < max4) {
                                    obj = next3;
                                    max3 = max4;
                                }
                            } while (it2.hasNext());
                        }
                    }
                }
            } else {
                obj = wxRecordBeanA;
            }
            StringDecoder.xorTransform("", "");
            StringDecoder.xorTransform("", "");
            Objects.toString(obj);
            ChangeQuickRedirect logRedirect = LogUtils.changeQuickRedirect;
            if (obj != null) {
                // The dialog shows the record's amount, and its dismiss action is bound to the
                // host and the chosen record. It is shown on the host's child fragment manager
                // under a tag made from the current time in milliseconds.
                RewardDialog dialog = RewardDialog.Companion.newInstance(obj.getAmountValue(), true);
                dialog.setOnDismissCallback(new AdRecordShowAction(host, obj));
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                dialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            } else {
                int i = mode;
                ErrorMessages errorMessages = ErrorMessages.INSTANCE;
                ToastHelper toastHelper = ToastHelper.instance;
                // When mode is 1 or less, the ErrorMessages message is shown. For higher modes
                // nothing is shown if either host-level PatchProxy call reports isSupported;
                // otherwise the text is the patched ErrorMessages result when supported, or the
                // StringDecoder output.
                if (i <= 1) {
                    toastHelper.showHtml(errorMessages.getMessage());
                } else if (!PatchProxy.proxy(new Object[]{host}, null, WxWithdrawDialogFragment.changeQuickRedirect, true, 5180, new Class[]{WxWithdrawDialogFragment.class}, Void.TYPE).isSupported) {
                    if (!PatchProxy.proxy(new Object[0], host, WxWithdrawDialogFragment.changeQuickRedirect, false, 5164, new Class[0], Void.TYPE).isSupported) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], errorMessages, ErrorMessages.changeQuickRedirect, false, 3659, new Class[0], String.class);
                        toastHelper.showHtml(result.isSupported ? (String) result.result : StringDecoder.xorTransform("", ""));
                    }
                }
            }
        }
    }

    public WithdrawClickListener2(RadiusTextView view, WxWithdrawDialogFragment host, int mode) {
        this.view = view;
        this.host = host;
        this.mode = mode;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final WxWithdrawDialogFragment host;
    /**
     * Only read when no record qualifies, to choose which toast path runs.
     */
    public final int mode;

}
