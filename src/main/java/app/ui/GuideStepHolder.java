package app.ui;

/**
 * Holds the OooO00o guide controller given at construction.
 */
public final class GuideStepHolder extends ImageLoadHandler {
    public final com.app.hubert.guide.core.OooO00o guideCore;

    public GuideStepHolder(com.app.hubert.guide.core.OooO00o guideController) {
        this.guideCore = guideController;
    }
}
