/*
 * Tells DiffUtil how to compare two Message entries. areItemsTheSame treats two messages as one
 * item by their userId fields, while areContentsTheSame hands both whole messages to zz.刻槒唱镧詴.
 * Each method asks PatchProxy.proxy twice, once with an Object signature and once with a Message
 * signature, and returns the proxied value whenever isSupported is set; only then does the
 * built-in comparison run. MessageAdapter builds its AsyncListDiffer on this callback.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class DiffCallback extends DiffUtil.ItemCallback {
    /**
     * Static redirect read by the PatchProxy.proxy calls in this class, so one value serves every
     * instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        Object[] objArr = {oldObject, newObject};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Object.class;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4319, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Both arguments are cast to Message, so a list holding any other type fails here with
        // ClassCastException before any comparison.
        Message oldItem = (Message) oldObject;
        Message newItem = (Message) newObject;
        PatchProxyResult itemProxy = PatchProxy.proxy(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4317, new Class[]{Message.class, Message.class}, Boolean.TYPE);
        if (itemProxy.isSupported) {
            return ((Boolean) itemProxy.result).booleanValue();
        }
        zz.旞莍癡(oldItem, StringDecoder.xorTransform("", ""));
        zz.旞莍癡(newItem, StringDecoder.xorTransform("", ""));
        return zz.刻槒唱镧詴(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        Object[] objArr = {oldObject, newObject};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Object.class;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4318, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Message oldItem = (Message) oldObject;
        Message newItem = (Message) newObject;
        PatchProxyResult itemProxy = PatchProxy.proxy(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 4316, new Class[]{Message.class, Message.class}, Boolean.TYPE);
        if (itemProxy.isSupported) {
            return ((Boolean) itemProxy.result).booleanValue();
        }
        zz.旞莍癡(oldItem, StringDecoder.xorTransform("", ""));
        zz.旞莍癡(newItem, StringDecoder.xorTransform("", ""));
        // Only the userId fields are passed, so two entries with matching userId count as the same
        // item whatever their other fields hold; their contents are then compared separately.
        return zz.刻槒唱镧詴(oldItem.userId, newItem.userId);
    }
}
