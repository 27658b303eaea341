package app.ui;

/**
 * Listeners MultipartUploader reports to.
 */
public final class UploadListeners {

    /**
     * Told when an upload has ended; does nothing more by itself.
     */
    public static class UploadListenerImpl implements EmptyMarker4 {
        public void onUploadFinished() {
        }
    }
}
