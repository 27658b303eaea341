/*
 * Holds an integer switch, one label string and a list of strings, which Gson fills and Android
 * passes between components as a Parcelable. The constructor runs the label and the list through
 * Assertions before storing them, and both the nested creator and the defaults constructor go
 * through it. writeToParcel writes the int, the string and the list in the order the creator reads
 * them back. hashCode, toString, equals, writeToParcel and the creator methods first offer the
 * call to a Robust PatchProxy redirect.
 */
package com.jaldeto.rewardmore.request.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import app.ui.ArrayUtils;
import app.ui.Assertions;
import app.ui.BuilderUtils;
import app.ui.ComposeNodeHelper;
import app.ui.HashHelper;
import app.ui.StringDecoder;

public final class RedPkgBtnCtrl implements Parcelable {
    /**
     * Patch hook consulted by each PatchProxy call below. A handled call returns the patched
     * result instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<RedPkgBtnCtrl> CREATOR;

    @SerializedName("sw")
    private int switchOn;

    @SerializedName("")
    private String label;

    @SerializedName("")
    private List<String> labels;

    public static final class ParcelCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel parcel) {
            // The generic and the typed redirect checks run in turn, and the parcel is read only
            // if neither is patched.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4506, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4504, new Class[]{Parcel.class}, RedPkgBtnCtrl.class);
            if (typedProxy.isSupported) {
                return (RedPkgBtnCtrl) typedProxy.result;
            }
            Assertions.checkNotNullParameter(parcel, StringDecoder.xorTransform("", ""));
            // Reads the int, then the string, then the string list, in writeToParcel's order. The
            // values then go through the constructor and its checks.
            return new RedPkgBtnCtrl(parcel.readInt(), parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 4505, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported ? (Object[]) proxy.result : new RedPkgBtnCtrl[size];
        }
    }

    public RedPkgBtnCtrl(int switchOn, String label, List<String> labels) {
        // The label and the list are checked by Assertions before any field is assigned.
        Assertions.checkNotNullParameter(label, StringDecoder.xorTransform("", ""));
        Assertions.checkNotNullParameter(labels, StringDecoder.xorTransform("", ""));
        this.switchOn = switchOn;
        this.label = label;
        // The list reference is stored as given, with no copy, so a caller's later changes to it
        // show through getLabels, equals and hashCode.
        this.labels = labels;
    }

    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4501, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Starts from switchOn times 31 and lets HashHelper fold in label with 31. The list's own
        // hashCode is added last, and per the List contract that hash depends on element order.
        int hash = Integer.hashCode(this.switchOn) * 31;
        int withLabel = HashHelper.combine(this.label, hash, 31);
        return this.labels.hashCode() + withLabel;
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4500, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, this.switchOn, "", "");
        // The label is appended through BuilderUtils, and the list is then appended with its own
        // toString before the closing ')'.
        BuilderUtils.appendComputed(sb, this.label, "", "");
        return sb.append(this.labels).append(')').toString();
    }

    // The argument is not used; the instance gets the default values.
    public RedPkgBtnCtrl(int ignored) {
        // The defaults are switchOn 1, a label from StringDecoder, and a one-element list built by
        // ArrayUtils.listOf.
        this(1, StringDecoder.xorTransform("", ""), ArrayUtils.listOf(StringDecoder.xorTransform("", "")));
    }

    public RedPkgBtnCtrl() {
        this(0);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4502, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedPkgBtnCtrl)) {
            return false;
        }
        RedPkgBtnCtrl redPkgBtnCtrl = (RedPkgBtnCtrl) obj;
        if (this.switchOn != redPkgBtnCtrl.switchOn) {
            return false;
        }
        // Applies areEqual to the label and then to the list, the same fields hashCode uses. Lists
        // compare element by element in order.
        if (!Assertions.areEqual(this.label, redPkgBtnCtrl.label)) {
            return false;
        }
        return Assertions.areEqual(this.labels, redPkgBtnCtrl.labels);
    }

    public final int getSwitchOn() {
        return switchOn;
    }

    public final String getLabel() {
        return label;
    }

    public final List<String> getLabels() {
        return labels;
    }

    static {
        CREATOR = new ParcelCreator();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (!PatchProxy.proxy(new Object[]{parcel, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 4503, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Assertions.checkNotNullParameter(parcel, StringDecoder.xorTransform("", ""));
            parcel.writeInt(this.switchOn);
            parcel.writeString(this.label);
            // writeStringList lets createStringArrayList in the creator rebuild the list. The
            // three writes must stay in the same order as the reads.
            parcel.writeStringList(this.labels);
        }
    }
}
