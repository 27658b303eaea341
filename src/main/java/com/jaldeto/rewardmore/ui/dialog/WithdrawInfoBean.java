/*
 * Holds one withdrawal info record that Gson fills from short JSON keys and that Android passes
 * between components as a Parcelable. Apart from the getters and describeContents, each method
 * first asks the Robust PatchProxy whether a patch replaces it and returns the patched result if
 * so, otherwise it runs its own body. The four fields are final, so an instance never changes
 * after construction, and copy returns a separate equal instance. equals and hashCode cover all
 * four fields. writeToParcel and createFromParcel must keep one field order.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.BuilderUtils;
import app.ui.ComposeNodeHelper;
import app.ui.MiscUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.XorCipher;

public final class WithdrawInfoBean implements Parcelable {
    /**
     * Robust patch hook read by every PatchProxy.proxy call in this class; when it holds a patch
     * for a method, that method returns the patch's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<WithdrawInfoBean> CREATOR = new WithdrawInfoBeanCreator();
    @SerializedName("ca")
    private final String account;
    @SerializedName("e")
    private final int errorCode;
    @SerializedName("r")
    private final double ratio;
    @SerializedName("s")
    private final int status;

    public WithdrawInfoBean(int status2, int errorCode2, String account2, double ratio2) {
        // Throws on a null account before any field is assigned; note the parameter order status,
        // errorCode, account, ratio, which differs from the parcel order.
        Intrinsics.checkNotNullParameter(account2, XorCipher.xorTransform("", ""));
        this.ratio = ratio2;
        this.status = status2;
        this.errorCode = errorCode2;
        this.account = account2;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final boolean accountMatches() {
        // Without a patch, true only when account equals the string returned by
        // XorCipher.xorTransform; Intrinsics.areEqual does not throw on null and treats two nulls
        // as equal.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5063, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return Intrinsics.areEqual(this.account, XorCipher.xorTransform("", ""));
    }

    /**
     * Fixed arguments go only to the first patch hook; the second hook then receives the four real
     * field values, and the constructor runs only when neither hook is supported.
     */
    public static WithdrawInfoBean copy(WithdrawInfoBean $this) {
        // Mask 15: every field is taken from $this
        Object[] args = {$this, new Double(0.0d), new Integer(0), new Integer(0), null, new Integer(15), null};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] argTypes = new Class[7];
        argTypes[0] = WithdrawInfoBean.class;
        argTypes[1] = Double.TYPE;
        Class intType = Integer.TYPE;
        argTypes[2] = intType;
        argTypes[3] = intType;
        argTypes[4] = String.class;
        argTypes[5] = intType;
        argTypes[6] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(args, null, redirect, true, 5065, argTypes, WithdrawInfoBean.class);
        if (proxy.isSupported) {
            return (WithdrawInfoBean) proxy.result;
        }
        double ratio2 = $this.ratio;
        int status2 = $this.status;
        int errorCode2 = $this.errorCode;
        String account2 = $this.account;
        PatchProxyResult copyProxy = PatchProxy.proxy(new Object[]{new Double(ratio2), new Integer(status2), new Integer(errorCode2), account2}, $this, changeQuickRedirect, false, 5064, new Class[]{Double.TYPE, intType, intType, String.class}, WithdrawInfoBean.class);
        WithdrawInfoBean copied;
        if (copyProxy.isSupported) {
            copied = (WithdrawInfoBean) copyProxy.result;
        } else {
            Intrinsics.checkNotNullParameter(account2, XorCipher.xorTransform("", ""));
            // Values are reordered for the constructor, status and errorCode first and ratio last;
            // swapping the two ints would still compile but would exchange them.
            copied = new WithdrawInfoBean(status2, errorCode2, account2, ratio2);
        }
        return copied;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5067, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Mixes the four fields equals compares: ratio's hash times 31, then status and errorCode
        // folded in by MiscUtils2.accumulateHash with multiplier 31, then account's hash added;
        // int overflow simply wraps.
        int ratioHash = Double.hashCode(this.ratio) * 31;
        int statusHash = MiscUtils2.accumulateHash(this.status, ratioHash, 31);
        int errorCodeHash = MiscUtils2.accumulateHash(this.errorCode, statusHash, 31);
        return this.account.hashCode() + errorCodeHash;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5066, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Appends ratio, status, errorCode and account in field order, taking label text from
        // XorCipher.xorTransform and the helper arguments, and finishes by passing the account and
        // ')' to BuilderUtils.appendWithChar.
        StringBuilder sb = new StringBuilder();
        sb.append(XorCipher.xorTransform("", ""));
        sb.append(this.ratio);
        sb.append(XorCipher.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, this.status, "", "");
        ComposeNodeHelper.appendInt(sb, this.errorCode, "", "");
        return BuilderUtils.appendWithChar(sb, this.account, ')');
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 5068, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawInfoBean)) {
            return false;
        }
        WithdrawInfoBean withdrawInfoBean = (WithdrawInfoBean) other;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, since
        // Double.compare(0.0, -0.0) is 1, which agrees with Double.hashCode used in hashCode.
        if (Double.compare(this.ratio, withdrawInfoBean.ratio) != 0) {
            return false;
        }
        if (this.status != withdrawInfoBean.status) {
            return false;
        }
        if (this.errorCode != withdrawInfoBean.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, withdrawInfoBean.account)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (!PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 5069, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Writes ratio, status, errorCode, account; createFromParcel reads in exactly this
            // order, so adding or moving a field means changing both, or every later value is
            // misread.
            Intrinsics.checkNotNullParameter(parcel, XorCipher.xorTransform("", ""));
            parcel.writeDouble(this.ratio);
            parcel.writeInt(this.status);
            parcel.writeInt(this.errorCode);
            parcel.writeString(this.account);
        }
    }

    public static final class WithdrawInfoBeanCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel source) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 5072, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // A second hook covers the typed creation step behind the Object-returning bridge;
            // either hook can skip reading the parcel.
            PatchProxyResult createProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 5070, new Class[]{Parcel.class}, WithdrawInfoBean.class);
            WithdrawInfoBean created;
            if (createProxy.isSupported) {
                created = (WithdrawInfoBean) createProxy.result;
            } else {
                Intrinsics.checkNotNullParameter(source, XorCipher.xorTransform("", ""));
                double ratio = source.readDouble();
                int status = source.readInt();
                int errorCode = source.readInt();
                // readString can return null, in which case the constructor's null check throws
                // instead of building a bean.
                String account = source.readString();
                created = new WithdrawInfoBean(status, errorCode, account, ratio);
            }
            return created;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 5071, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            // A typed array of the requested size whose slots are all null.
            return new WithdrawInfoBean[size];
        }
    }
}
