/*
 * Bundles what an image decoder needs: header parsers, a media source, a value store and a content
 * resolver, all fixed at construction.
 */
package app.ui;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageDecoderContext {
    public final MediaSource mediaSource;
    public final ValueStore parserRegistry;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> headerParsers;

    static {
        // Constructs a FileService once, when this class is first initialized, and keeps no
        // reference to it.
        new FileService();
    }

    public ImageDecoderContext(ArrayList arrayList, MediaSource mediaSource, ValueStore valueStore, ContentResolver contentResolver) {
        this.mediaSource = mediaSource;
        this.parserRegistry = valueStore;
        this.resolver = contentResolver;
        this.headerParsers = arrayList;
    }
}
