/*
 * Static one-line wrappers that pass their argument straight to
 * BigPictureStyle.showBigPictureWhenCollapsed and ContentInfo.Builder.setFlags on the given
 * object.
 */
package app.ui;

import android.app.Notification;
import android.view.ContentInfo;

public final class NotificationHelper {
   public static void setBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean flag) {
      style.showBigPictureWhenCollapsed(flag);
   }

   public static void setContentFlags(ContentInfo.Builder builder, int flags) {
      builder.setFlags(flags);
   }
}
