/*
 * Carries one group message as a Parcelable value: a user id that must not be null, an int type,
 * an optional nickname, avatar URL and content, and a nullable unread flag. Equality and hashing
 * cover all six fields. writeToParcel and MessageCreator must list the fields in the same order,
 * and the flag is written as a presence marker followed by its value.
 */
package com.jaldeto.rewardmore.page.group.dataclass;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.Assertions;
import app.ui.BuilderUtils;
import app.ui.ComposeNodeHelper;
import app.ui.HashHelper;
import app.ui.StringDecoder;

public final class Message implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String userId;
    public final int type;
    public final String nickname;
    public final String avatarUrl;
    public final String content;
    /**
     * This is the only non-final field, and changing it changes equals and hashCode, so a Message
     * should not be changed while it is a key in a hash-based collection.
     */
    public Boolean unread;

    public Message(String str, int i, String str2, String str3, String str4) {
        // Convenience form with a different argument order that sets unread to false, not null.
        this(str, str2, str3, false, str4, i);
    }

    @Override
    public final String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4351, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        BuilderUtils.appendComputed(sb, this.userId, "", "");
        ComposeNodeHelper.appendInt(sb, this.type, "", "");
        BuilderUtils.appendComputed(sb, this.nickname, "", "");
        BuilderUtils.appendComputed(sb, this.avatarUrl, "", "");
        BuilderUtils.appendComputed(sb, this.content, "", "");
        sb.append(this.unread);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4352, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // userId is used without a null guard, unlike the later fields. The running value then
        // passes through HashHelper.combineHash with type and 31, and each later field adds its
        // hash, or 0 when null, before the next multiply by 31.
        int i = this.userId.hashCode() * 31;
        int i2 = HashHelper.combineHash(this.type, i, 31);
        int i3 = (i2 + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        int i4 = (i3 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        int i5 = (i4 + (this.content == null ? 0 : this.content.hashCode())) * 31;
        return i5 + (this.unread != null ? this.unread.hashCode() : 0);
    }

    public Message(String str, String str2, String str3, Boolean bool, String str4, int i) {
        // userId is checked before anything is stored, since hashCode reads it without a guard;
        // the other strings and unread may be null.
        Assertions.checkParameterIsNotNull(str, StringDecoder.decode("", ""));
        this.userId = str;
        this.type = i;
        this.nickname = str2;
        this.avatarUrl = str3;
        this.content = str4;
        this.unread = bool;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4353, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        // Fields are compared in the same set that hashCode uses, so equal messages hash alike.
        Message message = (Message) obj;
        if (!Assertions.areEqual(this.userId, message.userId)) {
            return false;
        }
        if ((this.type != message.type)) {
            return false;
        }
        if (!Assertions.areEqual(this.nickname, message.nickname)) {
            return false;
        }
        if (!Assertions.areEqual(this.avatarUrl, message.avatarUrl)) {
            return false;
        }
        if (!Assertions.areEqual(this.content, message.content)) {
            return false;
        }
        if (!Assertions.areEqual(this.unread, message.unread)) {
            return false;
        }
        return true;
    }

    public static final Parcelable.Creator<Message> CREATOR = new MessageCreator();

    public static final class MessageCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4357, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4355, new Class[]{Parcel.class}, Message.class);
            if (proxy2.isSupported) {
                return (Message) proxy2.result;
            }
            Assertions.checkParameterIsNotNull(parcel, StringDecoder.decode("", ""));
            // Reads follow writeToParcel's order exactly: userId, type, nickname, avatar URL,
            // content, then the flag.
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            // A leading 0 marks a null flag, otherwise the flag value follows
            Boolean unread = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // The six-argument constructor takes content after unread and type last, so the values
            // are passed in that order rather than the order they were read.
            return new Message(readString, readString2, readString3, unread, readString4, readInt);
        }

        @Override
        public final Object[] newArray(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4356, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            return new Message[i];
        }
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4354, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkParameterIsNotNull(parcel, StringDecoder.decode("", ""));
        parcel.writeString(this.userId);
        parcel.writeInt(this.type);
        parcel.writeString(this.nickname);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.content);
        // Worked encodings: null writes a single 0, TRUE writes 1 then 1, and FALSE writes 1 then
        // 0.
        Boolean bool = this.unread;
        if (bool == null) {
            parcel.writeInt(0);
            // Returning here keeps a null flag to one int, which is all that the reader consumes
            // for it.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }
}
