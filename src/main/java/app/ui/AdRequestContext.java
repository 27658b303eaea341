/*
 * Bundles an ad configuration, an event sink, a content resolver and a list of image header
 * parsers into one holder; loading the class constructs a StaticInitializer once.
 */
package app.ui;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestContext {
    public final AdConfig2 config;
    public final EventSink repository;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> items;

    static {
        new StaticInitializer();
    }

    /**
     * The raw list is stored by reference, so later changes the caller makes to it show through
     * items.
     */
    public AdRequestContext(ArrayList arrayList, AdConfig2 config, EventSink sink, ContentResolver contentResolver) {
        this.config = config;
        this.repository = sink;
        this.resolver = contentResolver;
        this.items = arrayList;
    }
}
