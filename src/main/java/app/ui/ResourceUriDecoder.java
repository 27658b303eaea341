/*
 * Decodes a source into a drawable-backed Resource in one of two modes fixed by the constructor.
 * Mode 0 delegates both decoding and the handles check to another decoder and wraps any non-null
 * result in a BitmapDrawableResource with the given Resources. Mode 1 accepts only
 * android.resource uris, gets a drawable resource from a ResourceDrawableDecoder and converts it
 * through DrawableConverter with a BitmapPool at the requested size.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

/**
 * Mode 0 wraps the result of another decoder together with {@link Resources};
 * mode 1 decodes android.resource uris into a drawable and converts it with a bitmap cache.
 */
public final class ResourceUriDecoder implements ResourceDecoder2 {

  /**
   * Either 0 or 1 as set by the constructor; it decides how dependency and decoder are cast in
   * decode and handles.
   */
  public final int mode;
  /**
   * Holds Resources in mode 0 and a BitmapPool in mode 1; the casts below rely on this pairing.
   */
  public final Object dependency;
  public final ResourceDecoder2 decoder;

  public ResourceUriDecoder(ResourceDrawableDecoder decoder, BitmapPool bitmapCache) {
    this.mode = 1;
    this.decoder = decoder;
    this.dependency = bitmapCache;
  }

  @Override
  public final Resource decode(Object source, int width, int height,
                                      Options2 options) throws IOException {
    Resource result = null;
    switch (mode) {
      case 0: {
        Resource decoded = decoder.decode(source, width, height, options);
        Resources resources = (Resources) dependency;
        // A null decode passes through as null rather than being wrapped.
        return decoded != null ? new BitmapDrawableResource(resources, decoded) : result;
      }
      default: {
        Uri uri = (Uri) source;
        Resource drawableResource = ((ResourceDrawableDecoder) decoder).葋申湋骶映鍮秄憁鎓羭(uri);
        // When the uri yields no drawable resource, null is returned and the pool is not touched.
        if (drawableResource != null) {
          Drawable nonAdapted = (Drawable) ((DrawableResource2) drawableResource).get();
          result = DrawableConverter.convert((BitmapPool) dependency, nonAdapted, width, height);
        }
        return result;
      }
    }
  }

  @Override
  public final boolean handles(Object source, Options2 options) throws IOException {
    switch (mode) {
      case 0:
        return decoder.handles(source, options);
      default:
        // Compares the scheme with android.resource; source must be a Uri, or the cast throws
        // ClassCastException.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) source).getScheme());
    }
  }

  public ResourceUriDecoder(Resources resources, ResourceDecoder2 decoder) {
    this.mode = 0;
    this.dependency = resources;
    this.decoder = decoder;
  }
}
