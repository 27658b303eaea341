/*
 * Static helpers that each forward one call to a platform method: a big-picture icon on a
 * notification style, a link URI on a content-info builder, and a render effect on a render node.
 * The class holds no state.
 */
package app.ui;

import android.app.Notification;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.ContentInfo;

public final class CompatUtils {
    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }
}
