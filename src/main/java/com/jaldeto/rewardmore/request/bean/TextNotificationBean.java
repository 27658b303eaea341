/*
 * Carries a notification's image URL, title and subtitle lists, two ints and a text string. Gson
 * fills it from JSON, and it travels between Android components as a Parcelable. Callers read it
 * through plain getters. equals, hashCode, toString, writeToParcel and the creator's methods first
 * let an installed Robust patch answer through PatchProxy. The Parcel layout depends on position:
 * writeToParcel writes imageUrl, titles, subtitles, textMarginGroup, count, then text, and
 * createFromParcel reads them back in that exact order into the six-argument constructor. Adding
 * or reordering a field means changing both methods.
 */
package com.jaldeto.rewardmore.request.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import app.ui.ComposeNodeHelper;
import app.ui.BuilderUtils;
import app.ui.MiscUtils2;
import app.ui.XorCipher;
import app.ui.ParamChecks;

public final class TextNotificationBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android uses this to rebuild instances from a Parcel. The nested class implements the raw
     * Parcelable.Creator, so its methods return Object and Object[].
     */
    public static final Creator<TextNotificationBean> CREATOR = new TextNotificationBeanCreator();
    /**
     * Gson keys. imageUrl and both lists may be null, as the default constructor shows, while text
     * goes through ParamChecks.requireNonNull in the six-argument constructor.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("img")
    private String imageUrl;
    @SerializedName("subtitles")
    private List<String> subtitles;
    @SerializedName("t_m_t")
    private String text;
    @SerializedName("t_m_g")
    private int textMarginGroup;
    @SerializedName("titles")
    private List<String> titles;

    public static final class TextNotificationBeanCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // If a patch handles this untyped call, its result is returned and the typed hook
            // below is never consulted.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4534, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Second patch hook for the typed creation step
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4532, new Class[]{Parcel.class}, TextNotificationBean.class);
            TextNotificationBean textNotificationBean;
            if (typedResult.isSupported) {
                textNotificationBean = (TextNotificationBean) typedResult.result;
            } else {
                ParamChecks.requireNonNull(parcel, XorCipher.xorTransform("", ""));
                // Argument order mirrors writeToParcel: readString for imageUrl,
                // createStringArrayList for titles and then subtitles, two readInt calls for
                // textMarginGroup and then count, and readString for text. A null list written by
                // writeStringList reads back as null.
                textNotificationBean = new TextNotificationBean(parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt(), parcel.readInt(), parcel.readString());
            }
            return textNotificationBean;
        }

        @Override
        public final Object[] newArray(int i) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4533, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // Creates an array of i null slots, which the Parcel framework fills when it
            // unmarshals arrays of this type.
            return new TextNotificationBean[i];
        }
    }

    public TextNotificationBean() {
        // Leaves imageUrl and both lists null and both ints 0. It takes text from
        // XorCipher.xorTransform instead of passing null, because the six-argument constructor
        // checks text with requireNonNull. Gson uses this constructor, so missing JSON keys keep
        // these values.
        this(null, null, null, 0, 0, XorCipher.xorTransform("", ""));
    }

    @Override
    public final int describeContents() {
        // Nothing special such as a file descriptor is written, so the flag mask is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // A patch that handles equals decides the result before the identity check runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4530, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof TextNotificationBean)) {
                return false;
            }
            TextNotificationBean textNotificationBean = (TextNotificationBean) obj;
            // Compares all six fields, using ParamChecks.areEqual for the reference fields and ==
            // for the two ints.
            if (!ParamChecks.areEqual(this.imageUrl, textNotificationBean.imageUrl)) {
                return false;
            }
            if (!ParamChecks.areEqual(this.titles, textNotificationBean.titles)) {
                return false;
            }
            if (!ParamChecks.areEqual(this.subtitles, textNotificationBean.subtitles)) {
                return false;
            }
            if (this.textMarginGroup != textNotificationBean.textMarginGroup) {
                return false;
            }
            if (this.count != textNotificationBean.count) {
                return false;
            }
            if (!ParamChecks.areEqual(this.text, textNotificationBean.text)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean and its equals
     * and hashCode results. getTitles behaves the same way.
     */
    public final List<String> getSubtitles() {
        return this.subtitles;
    }

    public final List<String> getTitles() {
        return this.titles;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4529, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        String str = this.imageUrl;
        // A null reference contributes 0, and each step multiplies the running total by 31. For
        // example, a null imageUrl and null titles give (0 * 31 + 0) * 31 = 0 before subtitles is
        // added.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<String> list = this.titles;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List<String> list2 = this.subtitles;
        if (list2 != null) {
            i = list2.hashCode();
        }
        int hashCode3 = (hashCode2 + i) * 31;
        // accumulateHash folds in textMarginGroup and then count, each with multiplier 31, in the
        // same order the fields are written to the Parcel.
        int hashCode4 = MiscUtils2.accumulateHash(this.textMarginGroup, hashCode3, 31);
        int hashCode5 = MiscUtils2.accumulateHash(this.count, hashCode4, 31);
        // Calls text.hashCode() without a null test, relying on the constructor's requireNonNull
        // check on text.
        return this.text.hashCode() + hashCode5;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getTextMarginGroup() {
        return this.textMarginGroup;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4528, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(XorCipher.xorTransform("", ""));
        // Appends the fields in Parcel order. The lists are rendered by their own toString, and
        // text is appended last with ')' as the closing character.
        BuilderUtils.appendComputed(sb, this.imageUrl, "", "");
        sb.append(this.titles);
        sb.append(XorCipher.xorTransform("", ""));
        sb.append(this.subtitles);
        sb.append(XorCipher.xorTransform("", ""));
        ComposeNodeHelper.appendInt(sb, this.textMarginGroup, "", "");
        ComposeNodeHelper.appendInt(sb, this.count, "", "");
        return BuilderUtils.appendWithChar(sb, this.text, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4531, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Write order must stay in step with createFromParcel. The lists go through
        // writeStringList, which also records null so it reads back as null.
        ParamChecks.requireNonNull(parcel, XorCipher.xorTransform("", ""));
        parcel.writeString(this.imageUrl);
        parcel.writeStringList(this.titles);
        parcel.writeStringList(this.subtitles);
        parcel.writeInt(this.textMarginGroup);
        parcel.writeInt(this.count);
        parcel.writeString(this.text);
    }

    public TextNotificationBean(String str, List<String> list, List<String> list2, int i, int i2, String str2) {
        // Only text is checked here. imageUrl, titles and subtitles are stored as given, even when
        // null, and the lists are kept by reference rather than copied.
        ParamChecks.requireNonNull(str2, XorCipher.xorTransform("", ""));
        this.imageUrl = str;
        this.titles = list;
        this.subtitles = list2;
        this.textMarginGroup = i;
        this.count = i2;
        this.text = str2;
    }
}
