/*
 * Holds four integer display settings (screen width, page-turn time, a millisecond time and a gap
 * period) that Gson fills from short JSON keys and that Android can pass between components as a
 * Parcelable. Every overridden method except equals and describeContents, and both creator
 * methods, first offers the call to Robust's PatchProxy; when the returned result is marked
 * supported, that result is used and the normal body is skipped. Otherwise the class behaves as an
 * immutable value: equals and hashCode use all four fields, and parcel writing and reading must
 * keep the same field order.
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
import app.ui.HashHelper;
import app.ui.StringDecoder;

public final class WidgetNonFixedCtl implements Parcelable {

   /**
    * Static hook handed to every PatchProxy.proxy call in this class; it is shared by all
    * instances.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Gson maps these short JSON keys onto the fields, so a key missing from the JSON leaves the
    * value set by the constructor Gson used.
    */
   @SerializedName("sw")
   private int screenWidth;
   @SerializedName("p_t_t")
   private int pageTurnTime;
   @SerializedName("t_m_s")
   private int timeMs;
   @SerializedName("t_g_p")
   private int gapPeriod;

   public final int getScreenWidth() {
      return screenWidth;
   }

   public final int getPageTurnTime() {
      return pageTurnTime;
   }

   public final int getGapPeriod() {
      return gapPeriod;
   }

   public final int getTimeMs() {
      return timeMs;
   }

   /**
    * Android requires this public static CREATOR field to rebuild instances from a Parcel.
    */
   public static final Creator<WidgetNonFixedCtl> CREATOR = new ParcelCreator();

   public WidgetNonFixedCtl(int screenWidth, int pageTurnTime, int timeMs, int gapPeriod) {
      this.screenWidth = screenWidth;
      this.pageTurnTime = pageTurnTime;
      this.timeMs = timeMs;
      this.gapPeriod = gapPeriod;
   }

   /**
    * Delegates to the int constructor, so a new instance holds 1, 360, 3 and 90 rather than zeros.
    */
   public WidgetNonFixedCtl() {
      this(0);
   }

   @Override
   public final String toString() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4545, new Class[0], String.class);
      if (proxyResult.isSupported) {
         return (String) proxyResult.result;
      }
      // Builds the text from the four fields in declaration order and closes it with a ')'
      // character.
      StringBuilder source = new StringBuilder();
      source.append(StringDecoder.xorTransform("", ""));
      ComposeNodeHelper.appendInt(source, screenWidth, "", "");
      ComposeNodeHelper.appendInt(source, pageTurnTime, "", "");
      ComposeNodeHelper.appendInt(source, timeMs, "", "");
      return UiHelpers.appendAndBuild(source, gapPeriod, ')');
   }

   @Override
   public final int hashCode() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4546, new Class[0], Integer.TYPE);
      if (proxyResult.isSupported) {
         return (Integer) proxyResult.result;
      }
      // Fields are folded in the same order equals compares them, with multiplier 31, so equal
      // objects always produce equal hashes.
      int hash = Integer.hashCode(screenWidth) * 31;
      int withPageTurnTime = HashHelper.combineHash(pageTurnTime, hash, 31);
      int withTimeMs = HashHelper.combineHash(timeMs, withPageTurnTime, 31);
      return Integer.hashCode(gapPeriod) + withTimeMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof WidgetNonFixedCtl)) {
         return false;
      } else {
         WidgetNonFixedCtl x = (WidgetNonFixedCtl) other;
         if (screenWidth != x.screenWidth) {
            return false;
         } else if (pageTurnTime != x.pageTurnTime) {
            return false;
         } else if (timeMs != x.timeMs) {
            return false;
         } else {
            return gapPeriod == x.gapPeriod;
         }
      }
   }

   /**
    * Zero means the parcel carries no file descriptors or other special objects.
    */
   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 4547, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
      if (proxyResult.isSupported) {
         return;
      }
      Assertions.checkNotNullParameter(dest, StringDecoder.xorTransform("", ""));
      // Field order here is the wire format; createFromParcel must read the ints in exactly this
      // order.
      dest.writeInt(screenWidth);
      dest.writeInt(pageTurnTime);
      dest.writeInt(timeMs);
      dest.writeInt(gapPeriod);
   }

   // The argument is ignored; this always builds the default values.
   public WidgetNonFixedCtl(int ignored) {
      this(1, 360, 3, 90);
   }

   public static final class ParcelCreator implements Creator {

      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final Object createFromParcel(Parcel parcel) {
         // Two patch checks run, one for the untyped Creator method and one for its typed form,
         // before the parcel is read.
         PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4550, new Class[]{Parcel.class}, Object.class);
         if (proxyResult.isSupported) {
            return proxyResult.result;
         }
         PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 4548, new Class[]{Parcel.class}, WidgetNonFixedCtl.class);
         if (typedResult.isSupported) {
            return (WidgetNonFixedCtl) typedResult.result;
         } else {
            Assertions.checkNotNullParameter(parcel, StringDecoder.xorTransform("", ""));
            // Java evaluates arguments left to right, so the four reads match the write order:
            // screen width, page-turn time, millisecond time, gap period.
            return new WidgetNonFixedCtl(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
         }
      }

      @Override
      public final Object[] newArray(int i) {
         PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 4549, new Class[]{Integer.TYPE}, Object[].class);
         if (proxyResult.isSupported) {
            return (Object[]) proxyResult.result;
         } else {
            // Returns a typed array whose slots are all null, as Parcelable array creation
            // expects.
            return new WidgetNonFixedCtl[i];
         }
      }
   }
}
