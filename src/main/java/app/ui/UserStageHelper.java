/*
 * Returns the current user stage level by mapping the stage stored in PreferManager through
 * PageMath.getStageLevel, unless a Robust patch answers first.
 */
package app.ui;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class UserStageHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int getUserStage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4950, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Second patch point guards the stage lookup itself.
        PatchProxyResult lookupResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4949, new Class[0], Integer.TYPE);
        if (lookupResult.isSupported) {
            return ((Integer) lookupResult.result).intValue();
        }
        // Reached only when neither patch point handles the call.
        return PageMath.getStageLevel(PreferManager.getCurUserStage());
    }

}
