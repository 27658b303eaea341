/*
 * Wraps a Builder in a Parcelable config so it can be passed between Android components. Writing
 * hands off entirely to the Builder. Reading asks Builder.CREATOR for a new Builder and wraps it
 * again, so the config's Parcel form is exactly the Builder's. The Builder holds no fields: it
 * writes a single int 1, and its creator reads that int back and returns a fresh Builder.
 */
package com.jaldeto.rewardmore.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.Assertions;
import app.ui.StringDecoder;

public final class ImageSelectConfig implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<ImageSelectConfig> CREATOR = new ImageSelectConfigCreator();
    /**
     * Exposed directly; the config adds no state of its own, so all of its Parcel content lives in
     * this Builder.
     */
    public final Builder builder;

    public ImageSelectConfig(Builder builder) {
        this.builder = builder;
        // Calling getClass dereferences the argument, so a null builder fails here with
        // NullPointerException rather than later in writeToParcel.
        builder.getClass();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4262, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkParameterIsNotNull(parcel, StringDecoder.decode("", ""));
        // The Builder writes its part at the current Parcel position, and createFromParcel must
        // read it back with Builder.CREATOR from that same position.
        this.builder.writeToParcel(parcel, i);
    }

    public static final class ImageSelectConfigCreator implements Parcelable.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final Object createFromParcel(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4272, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4270, new Class[]{Parcel.class}, ImageSelectConfig.class);
            if (proxy2.isSupported) {
                return (ImageSelectConfig) proxy2.result;
            }
            Assertions.checkParameterIsNotNull(parcel, StringDecoder.decode("", ""));
            // Reads the Builder's single int and wraps the new Builder, mirroring writeToParcel.
            return new ImageSelectConfig(Builder.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4271, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            return new ImageSelectConfig[i];
        }
    }

    public static final class Builder implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Nested CREATOR that Android uses for Builders parcelled on their own and that the outer
         * creator calls for wrapped ones.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new ImageSelectBuilderCreator();

        public Builder() {
            // Reads the default page type, which is always 0, and keeps no result, so all Builders
            // are alike.
            PageType.DefaultPageType.DEFAULT.getType();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            if (PatchProxy.proxy(new Object[]{parcel, new Integer(i)}, this, changeQuickRedirect, false, 4265, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Assertions.checkParameterIsNotNull(parcel, StringDecoder.decode("", ""));
            // This lone int is the Builder's whole Parcel form, and the creator reads exactly one
            // int, so the write and the read must change together or any data after it in the
            // Parcel is misread.
            parcel.writeInt(1);
        }

        public static final class ImageSelectBuilderCreator implements Parcelable.Creator {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final Object createFromParcel(Parcel parcel) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4268, new Class[]{Parcel.class}, Object.class);
                if (proxy.isSupported) {
                    return proxy.result;
                }
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4266, new Class[]{Parcel.class}, Builder.class);
                if (proxy2.isSupported) {
                    return (Builder) proxy2.result;
                }
                Assertions.checkParameterIsNotNull(parcel, StringDecoder.decode("", ""));
                // The value is read only to move the Parcel past the Builder's int and has no
                // effect on the new Builder.
                parcel.readInt();
                return new Builder();
            }

            @Override
            public final Object[] newArray(int i) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4267, new Class[]{Integer.TYPE}, Object[].class);
                if (proxy.isSupported) {
                    return (Object[]) proxy.result;
                }
                return new Builder[i];
            }
        }
    }
}
