/*
 * Carries two integers, switchOn and pageType, which Gson fills from the keys sw and p_t_t and
 * which Android passes between components as a Parcelable. writeToParcel and the nested creator
 * move the two ints in the same order. equals and hashCode both use exactly these two fields.
 * toString, hashCode, writeToParcel and the creator methods first offer the call to a Robust
 * PatchProxy redirect and run their own body only when no patch handles it.
 */
package com.jaldeto.rewardmore.request.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.Assertions;
import app.ui.ComposeNodeHelper;
import app.ui.UiHelpers;
import app.ui.StringDecoder;

public final class NotificationControl implements Parcelable {
    /**
     * Patch hook read by every PatchProxy call in this class. When a patch handles a method, its
     * result replaces the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<NotificationControl> CREATOR;

    /**
     * If the JSON lacks a key, Gson leaves 0 here, because it builds the object through the
     * no-argument constructor.
     */
    @SerializedName("sw")
    private int switchOn;

    @SerializedName("p_t_t")
    private int pageType;

    public static final class ParcelCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            // The generic and the typed redirect checks run in turn before any value is read.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4495, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4493, new Class[]{Parcel.class}, NotificationControl.class);
            if (typedProxy.isSupported) {
                return (NotificationControl) typedProxy.result;
            }
            Assertions.checkNotNullParameter(parcel, StringDecoder.xorTransform("", ""));
            // Reads switchOn and then pageType, matching writeToParcel. Swapping the order on
            // either side would silently exchange the two values.
            return new NotificationControl(parcel.readInt(), parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 4494, new Class[]{Integer.TYPE}, Object[].class);
            // Returns an array of nulls of the requested size, as the Parcelable contract
            // requires.
            return proxy.isSupported ? (Object[]) proxy.result : new NotificationControl[size];
        }
    }

    public NotificationControl(int switchOn, int pageType) {
        this.switchOn = switchOn;
        this.pageType = pageType;
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4490, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        // The text closes with pageType and ')'.
        sb.append(StringDecoder.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, this.switchOn, "", "");
        return UiHelpers.appendAndBuild(sb, this.pageType, ')');
    }

    /**
     * Both fields default to 0, whereas BackShowRedpkgCtl and RedPkgBtnCtrl set switchOn to 1 in
     * their defaults.
     */
    public NotificationControl() {
        this(0, 0);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationControl)) {
            return false;
        }
        NotificationControl notificationControl = (NotificationControl) obj;
        if (this.switchOn != notificationControl.switchOn) {
            return false;
        }
        return this.pageType == notificationControl.pageType;
    }

    static {
        CREATOR = new ParcelCreator();
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4491, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // For example, switchOn 1 and pageType 2 give 1 * 31 + 2 = 33, since Integer.hashCode
        // returns the int itself.
        return (Integer.hashCode(this.switchOn) * 31) + Integer.hashCode(this.pageType);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (!PatchProxy.proxy(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4492, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Assertions.checkNotNullParameter(parcel, StringDecoder.xorTransform("", ""));
            // The write order must stay in step with createFromParcel.
            parcel.writeInt(this.switchOn);
            parcel.writeInt(this.pageType);
        }
    }

    public final int getSwitchOn() {
        return switchOn;
    }

    public final int getPageType() {
        return pageType;
    }
}
