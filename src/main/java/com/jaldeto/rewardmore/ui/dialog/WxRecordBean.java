/*
 * Holds one fund record (id, amount, creation time, status, title) that Gson parses from JSON and
 * Android carries between components as a Parcelable. amount and status can change through
 * setters; the other three fields are fixed at construction. Apart from the getters, setters and
 * describeContents, each method first asks the Robust PatchProxy for a patched result and returns
 * it if supported. copy$default builds a new bean, choosing each field from the source bean or
 * from its argument by a bit mask. equals, hashCode and the parcel pair all cover the same five
 * fields in the same order.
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

public final class WxRecordBean implements Parcelable {
    /**
     * Robust patch hook consulted by each PatchProxy.proxy call here; a supported patch replaces
     * the method's own result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android looks up this static CREATOR by name when unparceling, so its name and modifiers
     * must stay.
     */
    public static final Parcelable.Creator<WxRecordBean> CREATOR = new WxRecordBeanCreator();
    @SerializedName("amount")
    private long amount;
    @SerializedName("createTime")
    private final long createTime;
    /**
     * recordId is filled from the JSON key id; the other four keys equal their field names.
     */
    @SerializedName("id")
    private final int recordId;
    @SerializedName("status")
    private int status;
    @SerializedName("title")
    private final String title;

    public WxRecordBean(int recordId2, long amount2, long createTime2, int status2, String title2) {
        // Throws on a null title; parameter order matches the field, parcel and equals order:
        // recordId, amount, createTime, status, title.
        Intrinsics.checkNotNullParameter(title2, XorCipher.xorTransform("", ""));
        this.recordId = recordId2;
        this.amount = amount2;
        this.createTime = createTime2;
        this.status = status2;
        this.title = title2;
    }

    public final int getRecordId() {
        return this.recordId;
    }

    public final long getAmount() {
        return this.amount;
    }

    /**
     * getAmount, getRecordAmount and getAmountValue all return the same amount field without
     * conversion.
     */
    public final long getRecordAmount() {
        return this.amount;
    }

    public final long getAmountValue() {
        return this.amount;
    }

    /**
     * amount feeds equals and hashCode, so a bean stored in a HashSet or used as a HashMap key
     * must be removed before this is called and reinserted after.
     */
    public final void setAmount(long amount) {
        this.amount = amount;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * getStatus, getRecordStatus and getStatusCode all read the same status field.
     */
    public final int getRecordStatus() {
        return this.status;
    }

    public final int getStatusCode() {
        return this.status;
    }

    /**
     * Like setAmount, this changes the results of equals and hashCode.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Mask bits pick fields: 1 recordId, 2 amount, 4 createTime, 8 status, 16 title. For example
     * mask 10 (2 + 8) keeps wxRecordBean's amount and status and uses the passed recordId,
     * createTime and title; mask 31 is a full copy and mask 0 uses only the arguments.
     */
    public static WxRecordBean copy$default(WxRecordBean wxRecordBean, int recordId2, long amount2, long createTime2, int status2, String title2, int mask) {
        Object[] args = new Object[8];
        args[0] = wxRecordBean;
        args[1] = new Integer(recordId2);
        args[2] = new Long(amount2);
        args[3] = new Long(createTime2);
        args[4] = new Integer(status2);
        args[5] = title2;
        args[6] = new Integer(mask);
        args[7] = null;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] argTypes = new Class[8];
        argTypes[0] = WxRecordBean.class;
        Class intType = Integer.TYPE;
        argTypes[1] = intType;
        Class longType = Long.TYPE;
        argTypes[2] = longType;
        argTypes[3] = longType;
        argTypes[4] = intType;
        argTypes[5] = String.class;
        argTypes[6] = intType;
        argTypes[7] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(args, null, redirect, true, 5141, argTypes, WxRecordBean.class);
        if (proxy.isSupported) {
            return (WxRecordBean) proxy.result;
        }
        // Each set bit in mask takes that field from wxRecordBean instead of the argument
        if ((mask & 1) != 0) {
            recordId2 = wxRecordBean.recordId;
        }
        if ((mask & 2) != 0) {
            amount2 = wxRecordBean.amount;
        }
        if ((mask & 4) != 0) {
            createTime2 = wxRecordBean.createTime;
        }
        if ((mask & 8) != 0) {
            status2 = wxRecordBean.status;
        }
        if ((mask & 16) != 0) {
            title2 = wxRecordBean.title;
        }
        // The resolved values, not the raw arguments, go to the second hook with wxRecordBean as
        // receiver, so a patch sees the final per-field choice.
        PatchProxyResult copyProxy = PatchProxy.proxy(new Object[]{new Integer(recordId2), new Long(amount2), new Long(createTime2), new Integer(status2), title2}, wxRecordBean, changeQuickRedirect, false, 5140, new Class[]{intType, longType, longType, intType, String.class}, WxRecordBean.class);
        WxRecordBean copied;
        if (copyProxy.isSupported) {
            copied = (WxRecordBean) copyProxy.result;
        } else {
            // A null title throws here, whether it was passed in or taken from wxRecordBean.
            Intrinsics.checkNotNullParameter(title2, XorCipher.xorTransform("", ""));
            copied = new WxRecordBean(recordId2, amount2, createTime2, status2, title2);
        }
        return copied;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5143, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A 31-multiplier chain over the equals fields that wraps on int overflow; with recordId
        // 1, amount 0, createTime 0 it gives 1 * 31 = 31, (0 + 31) * 31 = 961, (0 + 961) * 31 =
        // 29791, which then goes with status to MiscUtils2.accumulateHash before the title hash is
        // added.
        int recordIdHash = Integer.hashCode(this.recordId) * 31;
        int amountHash = (Long.hashCode(this.amount) + recordIdHash) * 31;
        int createTimeHash = (Long.hashCode(this.createTime) + amountHash) * 31;
        int statusHash = MiscUtils2.accumulateHash(this.status, createTimeHash, 31);
        return this.title.hashCode() + statusHash;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5142, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Appends recordId, amount, createTime, status and title in field order, with label text
        // from XorCipher.xorTransform and the helpers, passing the title and ')' to
        // BuilderUtils.appendWithChar.
        StringBuilder sb = new StringBuilder();
        sb.append(XorCipher.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, this.recordId, "", "");
        sb.append(this.amount);
        sb.append(XorCipher.xorTransform("", ""));
        sb.append(this.createTime);
        sb.append(XorCipher.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, this.status, "", "");
        return BuilderUtils.appendWithChar(sb, this.title, ')');
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 5144, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof WxRecordBean)) {
            return false;
        }
        WxRecordBean wxRecordBean = (WxRecordBean) other;
        // Primitive fields compare with !=; title uses Intrinsics.areEqual, which accepts null on
        // either side.
        if (this.recordId != wxRecordBean.recordId) {
            return false;
        }
        if (this.amount != wxRecordBean.amount) {
            return false;
        }
        if (this.createTime != wxRecordBean.createTime) {
            return false;
        }
        if (this.status != wxRecordBean.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, wxRecordBean.title)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (!PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 5145, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The order int, long, long, int, string must match createFromParcel's reads; a
            // mismatch misreads every later value instead of failing.
            Intrinsics.checkNotNullParameter(parcel, XorCipher.xorTransform("", ""));
            parcel.writeInt(this.recordId);
            parcel.writeLong(this.amount);
            parcel.writeLong(this.createTime);
            parcel.writeInt(this.status);
            parcel.writeString(this.title);
        }
    }

    public static final class WxRecordBeanCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel source) {
            // The outer hook covers the Object-returning bridge and the inner one the typed
            // creation; either can skip reading the parcel.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 5148, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult createProxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 5146, new Class[]{Parcel.class}, WxRecordBean.class);
            WxRecordBean created;
            if (createProxy.isSupported) {
                created = (WxRecordBean) createProxy.result;
            } else {
                Intrinsics.checkNotNullParameter(source, XorCipher.xorTransform("", ""));
                // Java evaluates arguments left to right, so the reads follow writeToParcel's
                // order and line up with the constructor parameters; a null from readString makes
                // the constructor's check throw.
                created = new WxRecordBean(source.readInt(), source.readLong(), source.readLong(), source.readInt(), source.readString());
            }
            return created;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 5147, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            // Typed array of the given size, every slot null.
            return new WxRecordBean[size];
        }
    }
}
