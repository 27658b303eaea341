/*
 * Immutable withdrawal record of amount, status, account, time, bank name and an enabled flag,
 * passed between Android components as a Parcelable. writeToParcel and the creator's
 * createFromParcel must use the same field order, and equals and hashCode cover the same six
 * fields. Each method except the constructor and describeContents first asks Robust's PatchProxy
 * whether a loaded patch handles the call and, if so, returns the patch's result instead of
 * running its own body.
 */
package com.jaldeto.rewardmore.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.ComposeNodeHelper;
import app.ui.BuilderUtils;
import app.ui.Checks;
import app.ui.HashHelper;
import app.ui.UiHelpers;
import app.ui.XorCipher;

public final class WithDrawBean implements Parcelable {
    public final long amount;
    public final String bankName;
    public final String account;
    public final long time;
    public final int status;
    public final boolean enabled;
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Android looks up this static CREATOR field by name when it unparcels a WithDrawBean.
     */
    public static final Parcelable.Creator<WithDrawBean> CREATOR = new WithDrawBeanCreator();
    
    public static final class WithDrawBeanCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;
        
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Two proxy checks run in turn: first the Object-returning signature keyed 2766, then
            // the WithDrawBean-typed one keyed 2764, so a patch can take over at either.
            PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2766, new Class[]{Parcel.class}, Object.class);
            if (bridgeProxy.isSupported) {
                return bridgeProxy.result;
            }

            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 2764, new Class[]{Parcel.class}, WithDrawBean.class);
            if (proxy.isSupported) {
                return (WithDrawBean) proxy.result;
            }

            Checks.checkNotNullParam(parcel, XorCipher.xorTransform("", ""));
            // Reads in exactly the order writeToParcel writes: amount, status, account, time,
            // bankName, then the enabled int, where any nonzero value means true; reordering
            // either side shifts every later field.
            return new WithDrawBean(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0
            );
        }

        @Override
        public Object[] newArray(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2765, new Class[]{int.class}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            // Returns an array of i null slots for the framework to fill.
            return new WithDrawBean[i];
        }
    }
    
    /**
     * Parameter order (amount, status, account, time, bankName, enabled) differs from field
     * declaration order and matches the parcel read order; both strings pass the null check before
     * any field is assigned.
     */
    public WithDrawBean(long j, int i, String str, long j2, String str2, boolean z) {
        Checks.checkNotNullParam(str, XorCipher.xorTransform("", ""));
        Checks.checkNotNullParam(str2, XorCipher.xorTransform("", ""));
        this.amount = j;
        this.status = i;
        this.account = str;
        this.time = j2;
        this.bankName = str2;
        this.enabled = z;
    }
    
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel,new Integer(i)}, this, changeQuickRedirect, false, 2763, new Class[]{Parcel.class,int.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        Checks.checkNotNullParam(parcel, XorCipher.xorTransform("", ""));
        parcel.writeLong(amount);
        parcel.writeInt(status);
        parcel.writeString(account);
        parcel.writeLong(time);
        parcel.writeString(bankName);
        // The flag travels as int 1 or 0 because it is read back with readInt.
        parcel.writeInt(enabled ? 1 : 0);
    }
    
    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2760, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(XorCipher.xorTransform("", ""));
        sb.append(amount);
        sb.append(XorCipher.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, status, "", "");
        BuilderUtils.appendComputed(sb, account, "", "");
        sb.append(time);
        sb.append(XorCipher.xorTransform("", ""));
        BuilderUtils.appendComputed(sb, bankName, "", "");
        return UiHelpers.appendTwo(sb, enabled, ')');
    }
    
    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2761, new Class[]{}, int.class);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Standard 31-based mixing over the same fields equals compares; e.g. amount 2 gives
        // Long.hashCode(2) = 2, times 31 = 62, before status is mixed in.
        int hash = Long.hashCode(amount) * 31;
        hash = HashHelper.combineHash(status, hash, 31);
        hash = HashHelper.combine(account, hash, 31);
        hash = (Long.hashCode(time) + hash) * 31;
        hash = HashHelper.combine(bankName, hash, 31);
        int enabledFlag = enabled ? 1 : 0;
        // Adds 1 when enabled and 0 otherwise.
        return hash + (enabledFlag != 0 ? 1 : enabledFlag);
    }
    
    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 2762, new Class[]{Object.class}, boolean.class);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Identity short-circuit first, then fields are compared one by one: strings through
        // Checks.checkEqual, numbers and the flag with ==.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithDrawBean)) {
            return false;
        }
        WithDrawBean withDrawBean = (WithDrawBean) obj;
        if (amount != withDrawBean.amount) {
            return false;
        }
        if (status != withDrawBean.status) {
            return false;
        }
        if (!Checks.checkEqual(account, withDrawBean.account)) {
            return false;
        }
        if (time != withDrawBean.time) {
            return false;
        }
        if (!Checks.checkEqual(bankName, withDrawBean.bankName)) {
            return false;
        }
        return enabled == withDrawBean.enabled;
    }
}
