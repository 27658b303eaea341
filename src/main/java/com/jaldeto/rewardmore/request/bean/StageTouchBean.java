/*
 * Holds three int settings that Gson fills from JSON and that travel between Android components as
 * a Parcelable. hashCode, toString, writeToParcel and the creator's two methods first ask Robust's
 * PatchProxy whether an installed patch handles the call, and return the patch's result if so.
 * Otherwise they run their own code. The Parcel layout depends on position: writeToParcel writes
 * touchStageState, touchDuration and touchEventIndex in that order, and createFromParcel must read
 * them back in the same order.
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

public final class StageTouchBean implements Parcelable {
    /**
     * Robust redirect hook passed to every PatchProxy.proxy call in this class; a patch registered
     * through it can take over those calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android uses this to rebuild instances from a Parcel. The field is typed
     * Creator<StageTouchBean>, but the nested class implements the raw Parcelable.Creator, so its
     * methods return Object and Object[].
     */
    public static final Creator<StageTouchBean> CREATOR = new StageTouchBeanCreator();

    public static final class StageTouchBeanCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // If a patch handles this untyped call, its result is returned and the typed hook
            // below is never consulted.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4524, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Second patch hook for the typed creation step
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4522, new Class[]{Parcel.class}, StageTouchBean.class);
            StageTouchBean stageTouchBean;
            if (typedResult.isSupported) {
                stageTouchBean = (StageTouchBean) typedResult.result;
            } else {
                ParamChecks.requireNonNull(parcel, XorCipher.xorTransform("", ""));
                // Reads three ints in the order writeToParcel wrote them. Java evaluates arguments
                // left to right, so the first int becomes touchStageState, the second
                // touchDuration and the third touchEventIndex.
                stageTouchBean = new StageTouchBean(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            return stageTouchBean;
        }

        @Override
        public final Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4523, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Creates an array of i null slots, which the Parcel framework fills when it
            // unmarshals arrays of this type.
            return new StageTouchBean[i];
        }
    }

    /**
     * Gson maps each field to the JSON key in its annotation.
     */
    @SerializedName("t_s_s")
    private int touchStageState;
    @SerializedName("t_d_t")
    private int touchDuration;
    @SerializedName("e_t_i")
    private int touchEventIndex;

    /**
     * Defaults are touchStageState 11, touchDuration 10 and touchEventIndex 1. Gson calls a
     * no-argument constructor when one exists, so JSON that lacks a key keeps these values.
     */
    public StageTouchBean() {
        this(11, 10, 1);
    }

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are written, so the content flag mask is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two beans are equal when all three ints match, and these are the same fields that
        // hashCode combines.
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof StageTouchBean)) {
                return false;
            }
            StageTouchBean stageTouchBean = (StageTouchBean) obj;
            if (this.touchStageState != stageTouchBean.touchStageState) {
                return false;
            }
            if (this.touchDuration != stageTouchBean.touchDuration) {
                return false;
            }
            return this.touchEventIndex == stageTouchBean.touchEventIndex;
        }
    }

    @Override
    public final int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4520, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Integer.hashCode returns the int itself, so with the defaults this term is 11 * 31 =
        // 341. accumulateHash then folds in touchDuration with multiplier 31, and touchEventIndex
        // is added last.
        int hashCode = Integer.hashCode(this.touchStageState) * 31;
        int hashCode2 = MiscUtils2.accumulateHash(this.touchDuration, hashCode, 31);
        return Integer.hashCode(this.touchEventIndex) + hashCode2;
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4519, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(XorCipher.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, this.touchStageState, "", "");
        ComposeNodeHelper.appendInt(sb, this.touchDuration, "", "");
        // touchEventIndex is appended last, with ')' passed as the closing character.
        return UiHelpers.appendAndBuild(sb, this.touchEventIndex, ')');
    }

    public StageTouchBean(int i, int i2, int i3) {
        this.touchStageState = i;
        this.touchDuration = i2;
        this.touchEventIndex = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4521, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Writes the three ints in the order createFromParcel reads them back. Changing this order
        // without changing the reader would swap field values.
        ParamChecks.requireNonNull(parcel, XorCipher.xorTransform("", ""));
        parcel.writeInt(this.touchStageState);
        parcel.writeInt(this.touchDuration);
        parcel.writeInt(this.touchEventIndex);
    }
}
