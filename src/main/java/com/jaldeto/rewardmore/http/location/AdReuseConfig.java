/*
 * Holds an on/off switch and a float ratio for ad reuse. Gson fills them from JSON under the keys
 * "sw" and "ratio", and the object is passed between Android components as a Parcelable. Equality,
 * hashing and the Parcel form all use exactly these two fields, so a new field has to be added to
 * each of them. Every public method except the accessors and describeContents first offers its
 * call to PatchProxy, and a supported patch result replaces the normal body.
 */
package com.jaldeto.rewardmore.http.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.Assertions;
import app.ui.StringDecoder;
import app.ui.UiHelpers;

public final class AdReuseConfig implements Parcelable {
    /**
     * Patch hook shared by this class's methods; each proxy call passes it together with a
     * per-method id, such as 4104 for toString.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("sw")
    private boolean enabled;

    @SerializedName("ratio")
    private float ratio;

    /**
     * The no-argument form, which reflection-based creation such as Gson's can use, chains to the
     * int constructor, so it starts disabled with ratio 0.0.
     */
    public AdReuseConfig() {
        this(0);
    }

    @Override
    public final String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4104, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        // The decoded label goes before the flag and a second decoded separator goes before the
        // ratio; UiHelpers.appendAndBuild then takes the builder, the ratio and ')' to give the
        // final string.
        sb.append(StringDecoder.decode("", ""));
        sb.append(this.enabled);
        sb.append(StringDecoder.decode("", ""));
        return UiHelpers.appendAndBuild(sb, this.ratio, ')');
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4105, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        int i = this.enabled ? 1 : 0;
        // Example: enabled true and ratio 0.5f give 1 * 31 + Float.hashCode(0.5f), while disabled
        // adds 0 before the multiply; equals compares the same two fields, so equal configs hash
        // alike.
        return (((i) * 31) + Float.hashCode(this.ratio));
    }

    @Override
    public final boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4106, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdReuseConfig)) {
            return false;
        }
        AdReuseConfig adReuseConfig = (AdReuseConfig) obj;
        if ((this.enabled != adReuseConfig.enabled)) {
            return false;
        }
        // Float.compare rather than != makes NaN equal to NaN and tells 0.0f apart from -0.0f,
        // which stays consistent with Float.hashCode.
        if (java.lang.Float.compare(this.ratio, adReuseConfig.ratio) != 0) {
            return false;
        }
        return true;
    }

    public AdReuseConfig(boolean z, float f) {
        this.enabled = z;
        this.ratio = f;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4107, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkParameterIsNotNull(parcel, StringDecoder.decode("", ""));
        // The flag is written as int 1 or 0, and the order int then float must match the reads in
        // createFromParcel.
        parcel.writeInt((this.enabled ? 1 : 0));
        parcel.writeFloat(this.ratio);
    }

    /**
     * The int argument is not read, so the result is disabled with ratio 0.0.
     */
    public AdReuseConfig(int i) {
        this(false, 0.0f);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AdReuseConfig> CREATOR = new AdReuseConfigCreator();

    public static final class AdReuseConfigCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4110, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // A second patch check with the typed id 4108 runs after the generic one, so either
            // check can skip the Parcel read.
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4108, new Class[]{Parcel.class}, AdReuseConfig.class);
            if (proxy2.isSupported) {
                return (AdReuseConfig) proxy2.result;
            }
            Assertions.checkParameterIsNotNull(parcel, StringDecoder.decode("", ""));
            // Arguments are evaluated left to right, so readInt takes the flag before readFloat
            // reads the ratio; any nonzero int gives true.
            return new AdReuseConfig(parcel.readInt() != 0, parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4109, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            return new AdReuseConfig[i];
        }
    }
}
