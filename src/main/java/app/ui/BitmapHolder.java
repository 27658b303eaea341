package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.RequiresApi;

@RequiresApi(28)
public final class BitmapHolder extends AbstractPool<Bitmap> {
  public final BitmapStore pool = new BitmapStore();

}
