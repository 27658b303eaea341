/*
 * Stateless shared listener that, when a switch is toggled, stores the new sound setting through
 * PreferManager and then reports the change through RuntimeBridge.
 */
package app.ui;

import android.widget.CompoundButton;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SoundSwitchListener instance = new SoundSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        boolean isOpen = checked;
        // The boolean is passed to the patch check boxed as a Byte, 1 for checked and 0 otherwise,
        // while the declared parameter type stays Boolean.TYPE.
        PatchProxyResult patchProxy = PatchProxy.proxy(new Object[]{compoundButton, Byte.valueOf(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5008, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
        if (patchProxy.isSupported) {
            return;
        }
        PreferManager.setOpenSound(isOpen);
        // The preference is saved first, then the transformed string and the same state go to
        // RuntimeBridge.
        RuntimeBridge.notifySettingChanged(XorCipher.xorTransform("", ""), isOpen);
    }
}
