/*
 * Reads a video's two dimensions with MediaMetadataRetriever on the thread that runs it and
 * reports them through SizeCallback. The first constructor argument is a local path or file URI,
 * possibly empty, and the second is the remote material URL. The callback fires only when both
 * values parse as positive; on any failure it is not called. The retriever is released after every
 * attempt.
 */
package com.melsaro.sdk.core.nativ;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.solraren.sdk.basic.util.BYStringUtil;

import java.util.HashMap;

import app.ui.AppUtils;

public final class VideoSizeTask implements Runnable {
    public final String materialUrl;
    public final String videoUrl;
    public final ExpressLayoutUtil.SizeCallback callback;

    /**
     * The argument order differs from the field order: ExpressLayoutUtil passes localUrl first and
     * the remote url second.
     */
    public VideoSizeTask(String videoUrl, String url, ExpressLayoutUtil.SizeCallback sizeCallback) {
        this.videoUrl = videoUrl;
        this.materialUrl = url;
        this.callback = sizeCallback;
    }

    @Override
    public final void run() {
        String path = this.videoUrl;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                // Prefer the local file; fall back to the remote material url
                if (BYStringUtil.isEmpty(path)) {
                    // Opens the remote URL with an empty header map when there is no local path,
                    // and again when opening the local file throws.
                    mediaMetadataRetriever.setDataSource(this.materialUrl, new HashMap());
                } else {
                    try {
                        mediaMetadataRetriever.setDataSource(Uri.parse(path).getPath());
                    } catch (Throwable th) {
                        th.printStackTrace();
                        mediaMetadataRetriever.setDataSource(this.materialUrl, new HashMap());
                    }
                }
                // The two values, logged below as width and height, come back as strings. A
                // missing value makes parseInt throw, which is caught below, so the callback is
                // skipped.
                int parseInt = Integer.parseInt(mediaMetadataRetriever.extractMetadata(18));
                int parseInt2 = Integer.parseInt(mediaMetadataRetriever.extractMetadata(19));
                if (parseInt > 0 && parseInt2 > 0) {
                    AppUtils.logDev("getVideoSize , video real width = " + parseInt + " , video real height = " + parseInt2 + ",  cost = " + (System.currentTimeMillis() - currentTimeMillis));
                    ExpressLayoutUtil.SizeCallback sizeCallback = this.callback;
                    if (sizeCallback != null) {
                        sizeCallback.onSizeResolved(parseInt, parseInt2);
                    }
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            try {
                mediaMetadataRetriever.release();
            } catch (Throwable th3) {
                th3.printStackTrace();
            }
        } catch (Throwable th4) {
            try {
                mediaMetadataRetriever.release();
            } catch (Throwable th5) {
                th5.printStackTrace();
            }
            throw th4;
        }
    }
}
