/*
 * Holds four integer settings that Gson fills from JSON and that Android passes between components
 * as a Parcelable. Gson builds the object through the no-argument constructor, so its defaults
 * stay in place for any key the JSON leaves out. writeToParcel and the nested creator move the
 * same four ints in one fixed order. equals, hashCode and toString all use those four fields.
 * hashCode, toString, writeToParcel and the creator methods first offer the call to a Robust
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
import app.ui.HashHelper;

public final class BackShowRedpkgCtl implements Parcelable {
    /**
     * Robust's redirect hook. Each PatchProxy.proxy call below passes it with a method index, and
     * when a patch handles that index, the patched result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android can rebuild this type from a Parcel only through a public static CREATOR field,
     * which the static block assigns.
     */
    public static final Parcelable.Creator<BackShowRedpkgCtl> CREATOR;

    /**
     * Gson maps the short JSON keys onto these fields. A key that is absent leaves the value the
     * no-argument constructor set.
     */
    @SerializedName("sw")
    private int switchOn;

    @SerializedName("p_t_t")
    private int pageType;

    @SerializedName("t_g_p")
    private int triggerGap;

    @SerializedName("t_m_s")
    private int timeMs;

    public static final class ParcelCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Two redirect checks run in turn, first for the generic Object-returning entry and
            // then for the typed one. The parcel is read only when neither is patched.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4487, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4485, new Class[]{Parcel.class}, BackShowRedpkgCtl.class);
            if (typedProxy.isSupported) {
                return (BackShowRedpkgCtl) typedProxy.result;
            }
            Assertions.checkNotNullParameter(parcel, StringDecoder.xorTransform("", ""));
            // Reads must follow writeToParcel's order: switchOn, pageType, timeMs, triggerGap.
            // That order also matches the constructor's parameters, so each value lands in its own
            // field.
            return new BackShowRedpkgCtl(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 4486, new Class[]{Integer.TYPE}, Object[].class);
            // Per the Parcelable contract, this returns a typed array of nulls of the requested
            // size for the framework to fill.
            return proxy.isSupported ? (Object[]) proxy.result : new BackShowRedpkgCtl[size];
        }
    }

    /**
     * The parameters run switchOn, pageType, timeMs, triggerGap, which is not the order the fields
     * are declared in. Positional callers must follow this parameter list.
     */
    public BackShowRedpkgCtl(int switchOn, int pageType, int timeMs, int triggerGap) {
        this.switchOn = switchOn;
        this.pageType = pageType;
        this.timeMs = timeMs;
        this.triggerGap = triggerGap;
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4483, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Starts from switchOn times 31 and passes the running value, with 31, to HashHelper for
        // pageType and then for timeMs. triggerGap is added last. These are the same fields equals
        // compares.
        int hash = Integer.hashCode(this.switchOn) * 31;
        int withPageType = HashHelper.combineHash(this.pageType, hash, 31);
        int withTimeMs = HashHelper.combineHash(this.timeMs, withPageType, 31);
        return Integer.hashCode(this.triggerGap) + withTimeMs;
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4482, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        // The prefix and separators come from StringDecoder and the helpers, and the text closes
        // with triggerGap followed by ')'.
        sb.append(StringDecoder.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, this.switchOn, "", "");
        ComposeNodeHelper.appendInt(sb, this.pageType, "", "");
        ComposeNodeHelper.appendInt(sb, this.timeMs, "", "");
        return UiHelpers.appendAndBuild(sb, this.triggerGap, ')');
    }

    // The argument is not used; the instance gets the default values.
    public BackShowRedpkgCtl(int ignored) {
        // The defaults are switchOn 1, pageType 0, timeMs 3 and triggerGap 180. For example, JSON
        // holding only sw=0 gives switchOn 0 and leaves the other three at these values.
        this(1, 0, 3, 180);
    }

    public BackShowRedpkgCtl() {
        // This no-argument form is the constructor Gson instantiates before it writes the JSON
        // values into the fields.
        this(0);
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackShowRedpkgCtl)) {
            return false;
        }
        BackShowRedpkgCtl backShowRedpkgCtl = (BackShowRedpkgCtl) obj;
        // Fields are compared in the same order hashCode uses them, and the first difference
        // returns false.
        if (this.switchOn != backShowRedpkgCtl.switchOn) {
            return false;
        }
        if (this.pageType != backShowRedpkgCtl.pageType) {
            return false;
        }
        if (this.timeMs != backShowRedpkgCtl.timeMs) {
            return false;
        }
        return this.triggerGap == backShowRedpkgCtl.triggerGap;
    }

    public final int getSwitchOn() {
        return switchOn;
    }

    public final int getPageType() {
        return pageType;
    }

    public final int getTriggerGap() {
        return triggerGap;
    }

    public final int getTimeMs() {
        return timeMs;
    }

    static {
        CREATOR = new ParcelCreator();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // When a patch handles this call, nothing is written here. Otherwise the four ints go out
        // in the exact order createFromParcel reads them back.
        if (!PatchProxy.proxy(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4484, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Assertions.checkNotNullParameter(parcel, StringDecoder.xorTransform("", ""));
            parcel.writeInt(this.switchOn);
            parcel.writeInt(this.pageType);
            parcel.writeInt(this.timeMs);
            parcel.writeInt(this.triggerGap);
        }
    }
}
