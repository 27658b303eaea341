/*
 * Static pass-throughs that set a clip on a ContentInfo.Builder and a content description on a
 * notification's BigPictureStyle, each making exactly one platform call.
 */
package app.ui;

import android.app.Notification;
import android.content.ClipData;
import android.view.ContentInfo;

public final class ApiCompatUtil {
    public static void setClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setPictureDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
        style.setContentDescription(contentDescription);
    }
}
