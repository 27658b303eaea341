/*
 * Single image-available listener that serves two callbacks, chosen by kind. Kind 0 passes the
 * reader to a static CaptureProcessorPipeline method with target as the pipeline; any other kind
 * passes it to a static ImageCapture method with target as a Completer. The target's type must
 * match kind, or the cast throws.
 */
package app.ui;

import androidx.camera.core.CaptureProcessorPipeline;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageAvailableDispatcher implements ImageReaderProxy.OnImageAvailableListener {

    public final int kind;
    public final Object target;

    public ImageAvailableDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (kind) {
            case 0:
                CaptureProcessorPipeline.肌緭((CaptureProcessorPipeline) target, imageReaderProxy);
                break;
            default:
                ImageCapture.灞酞輀攼嵞漁綬迹((CallbackToFutureAdapter.Completer) target, imageReaderProxy);
                break;
        }
    }
}
