/*
 * Decodes an ImageDecoder source into a bitmap and wraps it in a BitmapResource tied to this
 * holder's single pool; API 28 is required because ImageDecoder starts there.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(28)
public final class BitmapHolder extends AbstractPool<Bitmap> {
  public final BitmapPoolAdapter pool = new BitmapPoolAdapter();

  @Override
  public final Resource<Bitmap> decode(@NonNull ImageDecoder.Source source, @NonNull ImageDecoder.OnHeaderDecodedListener listener) throws IOException {
    return new BitmapResource(ImageDecoder.decodeBitmap(source, listener), this.pool);
  }

}
