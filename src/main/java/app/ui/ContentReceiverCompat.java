/*
 * Static wrappers that forward a content source to a ContentInfo.Builder and register MIME types
 * on a View with a null receive-content listener.
 */
package app.ui;

import android.view.ContentInfo;
import android.view.View;

public final class ContentReceiverCompat {

    public static void setContentSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setReceiveMimeTypes(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }

}
