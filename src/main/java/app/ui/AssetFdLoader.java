/*
 * Opens an asset as a ParcelFileDescriptor through AssetManager.openFd and closes it again, so the
 * generic AssetLoader base can load that type and report it through getDataClass.
 */
package app.ui;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class AssetFdLoader extends AssetLoader {
    @Override
    public final Object openDescriptor(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str).getParcelFileDescriptor();
    }

    /**
     * The cast means this must only receive objects returned by openDescriptor.
     */
    @Override
    public final void closeDescriptor(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    public AssetFdLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    @NonNull
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
