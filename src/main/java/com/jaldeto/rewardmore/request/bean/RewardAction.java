/*
 * Pairs a string, rewardType, with an integer, showSeconds. Gson fills them from the keys g_r_t
 * and s_a_s, and Android passes the object between components as a Parcelable. The constructor
 * checks the string with Assertions, and the creator rebuilds an instance from a string and then
 * an int, in writeToParcel's order. equals and hashCode use the same two fields. toString, equals,
 * hashCode, writeToParcel and the creator methods first offer the call to a Robust PatchProxy
 * redirect.
 */
package com.jaldeto.rewardmore.request.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.Assertions;
import app.ui.BuilderUtils;
import app.ui.UiHelpers;
import app.ui.StringDecoder;

public final class RewardAction implements Parcelable {
    /**
     * Patch hook passed to every PatchProxy call here. A handled call returns the patched result
     * in place of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<RewardAction> CREATOR;

    /**
     * Gson builds the object through the no-argument constructor, so a missing key leaves that
     * constructor's default, such as showSeconds 2.
     */
    @SerializedName("g_r_t")
    private String rewardType;

    @SerializedName("s_a_s")
    private int showSeconds;

    public static final class ParcelCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Two redirect checks, generic then typed, run before anything is read.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4516, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4514, new Class[]{Parcel.class}, RewardAction.class);
            if (typedProxy.isSupported) {
                return (RewardAction) typedProxy.result;
            }
            Assertions.checkNotNullParameter(parcel, StringDecoder.xorTransform("", ""));
            // Reads the string first and then the int, mirroring writeToParcel, and the string
            // goes through the constructor's check.
            return new RewardAction(parcel.readString(), parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 4515, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported ? (Object[]) proxy.result : new RewardAction[size];
        }
    }

    public RewardAction(String rewardType, int showSeconds) {
        // rewardType is checked by Assertions before either field is set.
        Assertions.checkNotNullParameter(rewardType, StringDecoder.xorTransform("", ""));
        this.rewardType = rewardType;
        this.showSeconds = showSeconds;
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4510, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.xorTransform("", ""));
        BuilderUtils.appendComputed(sb, this.rewardType, "", "");
        // The text closes with showSeconds and ')'.
        return UiHelpers.appendAndBuild(sb, this.showSeconds, ')');
    }

    // The argument is not used; the instance gets the default values.
    public RewardAction(int ignored) {
        // The defaults are a rewardType from StringDecoder and showSeconds 2. Gson starts from
        // these before applying the JSON keys.
        this(StringDecoder.xorTransform("", ""), 2);
    }

    public RewardAction() {
        this(0);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4512, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardAction)) {
            return false;
        }
        RewardAction rewardAction = (RewardAction) obj;
        // rewardType is compared through Assertions.areEqual and then showSeconds by value, the
        // same pair hashCode uses.
        if (!Assertions.areEqual(this.rewardType, rewardAction.rewardType)) {
            return false;
        }
        return this.showSeconds == rewardAction.showSeconds;
    }

    public final int getShowSeconds() {
        return showSeconds;
    }

    public final String getRewardType() {
        return rewardType;
    }

    static {
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        CREATOR = new ParcelCreator();
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4511, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // For example, if rewardType.hashCode() is 10 and showSeconds is 2, the result is 10 * 31
        // + 2 = 312. Larger values wrap as ordinary int arithmetic.
        return (this.rewardType.hashCode() * 31) + Integer.hashCode(this.showSeconds);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (!PatchProxy.proxy(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4513, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Assertions.checkNotNullParameter(parcel, StringDecoder.xorTransform("", ""));
            // Writes the string first and then the int, the order createFromParcel expects.
            parcel.writeString(this.rewardType);
            parcel.writeInt(this.showSeconds);
        }
    }
}
