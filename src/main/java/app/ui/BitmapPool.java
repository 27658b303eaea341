package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {
    void accept(Bitmap b);

    void clear();

    void clear(int size);

    @NonNull
    Bitmap poll(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap obtain(int width, int height, Bitmap.Config config);

}
