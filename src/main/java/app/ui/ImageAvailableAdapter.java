/*
 * Routes image-available events from an ImageReaderProxy to one of two targets, chosen by the kind
 * field. Kind 0 treats the target as a MetadataImageReader and any other kind as a
 * ProcessingSurface. Each case passes the target and the reader to a static method on that class.
 */
package app.ui;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.ProcessingSurface;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableAdapter implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind, or the cast in onImageAvailable throws ClassCastException
     * when an image arrives.
     */
    public ImageAvailableAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.kind) {
            case 0:
                MetadataImageReader.肌緭((MetadataImageReader) this.target, imageReaderProxy);
                return;
            default:
                ProcessingSurface.鞈鵚主瀭孩濣痠閕讠陲檓敐((ProcessingSurface) this.target, imageReaderProxy);
                return;
        }
    }
}
