/*
 * An immutable snapshot of one WebP frame's placement, size, duration and blend and dispose flags,
 * tagged with the caller's frame index.
 */
package app.ui;

import com.bumptech.glide.integration.webp.WebpFrame;

public final class WebpFrameInfo {
    public final boolean blendPreviousFrame;
    public final boolean disposeBackgroundColor;
    public final int duration;
    public final int frameNumber;
    public final int height;
    public final int width;
    public final int xOffset;
    public final int yOffset;

    /**
     * Values are copied once from the WebpFrame, so later changes to the frame do not show here.
     */
    public WebpFrameInfo(int i, WebpFrame frame) {
        this.frameNumber = i;
        this.xOffset = frame.getXOffest();
        this.yOffset = frame.getYOffest();
        this.width = frame.getWidth();
        this.height = frame.getHeight();
        this.duration = frame.getDurationMs();
        this.blendPreviousFrame = frame.isBlendWithPreviousFrame();
        this.disposeBackgroundColor = frame.shouldDisposeToBackgroundColor();
    }

    @Override
    public final String toString() {
        // Example output for frame 0 at (0,0) sized 100x50: "frameNumber=0, xOffset=0, yOffset=0,
        // width=100, height=50, duration=…", followed by both flags.
        return "frameNumber=" + this.frameNumber + ", xOffset=" + this.xOffset + ", yOffset=" + this.yOffset + ", width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ", blendPreviousFrame=" + this.blendPreviousFrame + ", disposeBackgroundColor=" + this.disposeBackgroundColor;
    }
}
