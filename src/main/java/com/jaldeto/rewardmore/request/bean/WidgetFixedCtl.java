/*
 * Holds three int controls that Gson fills from JSON and that travel between Android components as
 * a Parcelable. hashCode, toString, writeToParcel and the creator's two methods first let an
 * installed Robust patch answer through PatchProxy before running their own code. Every
 * constructor funnels into the three-argument one: the no-argument constructor calls the one-int
 * overload, which supplies 1, 3 and 3. The Parcel layout depends on position, with switchValue,
 * stateGroup and pageCount in that order, and writeToParcel and createFromParcel both follow it.
 */
package com.jaldeto.rewardmore.request.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.UiHelpers;
import app.ui.ComposeNodeHelper;
import app.ui.MiscUtils2;
import app.ui.XorCipher;
import app.ui.ParamChecks;

public final class WidgetFixedCtl implements Parcelable {
    /**
     * Robust redirect hook passed to every PatchProxy.proxy call in this class; a patch registered
     * through it can take over those calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android uses this to rebuild instances from a Parcel. The nested class implements the raw
     * Parcelable.Creator, so its methods return Object and Object[].
     */
    public static final Creator<WidgetFixedCtl> CREATOR = new WidgetFixedCtlCreator();
    /**
     * Gson maps each field to its annotated key. Because Gson uses the no-argument constructor, a
     * JSON object missing a key keeps the default from the constructor chain.
     */
    @SerializedName("t_p_c")
    private int pageCount;
    @SerializedName("s_t_g")
    private int stateGroup;
    @SerializedName("sw")
    private int switchValue;

    public static final class WidgetFixedCtlCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // If a patch handles this untyped call, its result is returned and the typed hook
            // below is never consulted.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4542, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Second patch hook for the typed creation step
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4540, new Class[]{Parcel.class}, WidgetFixedCtl.class);
            WidgetFixedCtl widgetFixedCtl;
            if (typedResult.isSupported) {
                widgetFixedCtl = (WidgetFixedCtl) typedResult.result;
            } else {
                ParamChecks.requireNonNull(parcel, XorCipher.xorTransform("", ""));
                // Java evaluates the three readInt calls left to right, so they fill switchValue,
                // stateGroup and pageCount in the order writeToParcel wrote them.
                widgetFixedCtl = new WidgetFixedCtl(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            return widgetFixedCtl;
        }

        @Override
        public final Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4541, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Creates an array of i null slots, which the Parcel framework fills when it
            // unmarshals arrays of this type.
            return new WidgetFixedCtl[i];
        }
    }

    public WidgetFixedCtl() {
        // Chains through WidgetFixedCtl(int), so a default instance has switchValue 1, stateGroup
        // 3 and pageCount 3.
        this(0);
    }

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are written, so the flag mask is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two beans are equal when all three ints match, and these are the same fields that
        // hashCode combines.
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof WidgetFixedCtl)) {
                return false;
            }
            WidgetFixedCtl widgetFixedCtl = (WidgetFixedCtl) obj;
            if (this.switchValue != widgetFixedCtl.switchValue) {
                return false;
            }
            if (this.stateGroup != widgetFixedCtl.stateGroup) {
                return false;
            }
            return this.pageCount == widgetFixedCtl.pageCount;
        }
    }

    @Override
    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4538, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // With the defaults, Integer.hashCode(1) * 31 = 31. accumulateHash then folds in
        // stateGroup with multiplier 31, and pageCount is added last.
        int hashCode = Integer.hashCode(this.switchValue) * 31;
        int hashCode2 = MiscUtils2.accumulateHash(this.stateGroup, hashCode, 31);
        return Integer.hashCode(this.pageCount) + hashCode2;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getStateGroup() {
        return this.stateGroup;
    }

    public final int getSwitchValue() {
        return this.switchValue;
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4537, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(XorCipher.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, this.switchValue, "", "");
        ComposeNodeHelper.appendInt(sb, this.stateGroup, "", "");
        // Fields appear in Parcel order, and pageCount is appended last with ')' passed as the
        // closing character.
        return UiHelpers.appendAndBuild(sb, this.pageCount, ')');
    }

    // The argument is ignored; the default values are always used.
    public WidgetFixedCtl(int i) {
        this(1, 3, 3);
    }

    /**
     * Arguments map in order to switchValue, stateGroup and pageCount, the same order used in the
     * Parcel and by createFromParcel.
     */
    public WidgetFixedCtl(int i, int i2, int i3) {
        this.switchValue = i;
        this.stateGroup = i2;
        this.pageCount = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4539, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Write order must match the reads in createFromParcel, or values would land in the wrong
        // fields.
        ParamChecks.requireNonNull(parcel, XorCipher.xorTransform("", ""));
        parcel.writeInt(this.switchValue);
        parcel.writeInt(this.stateGroup);
        parcel.writeInt(this.pageCount);
    }
}
