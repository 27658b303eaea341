package app.ui;

/**
 * Holds the guide Controller given at construction.
 */
public final class GuideStepHolder {
    public final com.app.hubert.guide.core.Controller guideCore;

    public GuideStepHolder(com.app.hubert.guide.core.Controller guideController) {
        this.guideCore = guideController;
    }
}
