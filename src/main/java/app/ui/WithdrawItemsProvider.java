/*
 * Builds the withdraw option list for RedWithdrawDialog by copying each entry of the config's
 * withdraw infos into a new ArrayList, and returns null when the config has no list.
 */
package app.ui;

import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Shared as INSTANCE and passed to the dialog's withdrawItems lazy holder, which runs invoke when
 * the list is first read.
 */
public final class WithdrawItemsProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 组装提现列表选项
     */
    public static final WithdrawItemsProvider INSTANCE = new WithdrawItemsProvider();
    
    public WithdrawItemsProvider() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4948, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        
        List cloned;
        PatchProxyResult listResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4947, new Class[0], List.class);
        if (listResult.isSupported) {
            cloned = (List) listResult.result;
        } else {
            List raw = AppSettings.getConfig().getWithdrawInfos();
            cloned = (List) null;
            if (raw != null) {
                Iterable iterable = (Iterable) raw;
                // The ArrayList is new, so adding to or removing from it leaves the config's list
                // unchanged.
                ArrayList target = new ArrayList(CollectionHelpers.sizeOrDefault(iterable));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // Each element is whatever WithdrawInfoBean.copy returns for the config entry,
                    // kept in source order.
                    target.add(WithdrawInfoBean.copy((WithdrawInfoBean) iterator.next()));
                }
                cloned = target;
            }
        }
        
        // Returned as Object because the Function0 is raw, and getItems casts it back to List.
        return cloned;
    }
}
