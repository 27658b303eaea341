/*
 * Runnable that stores withdraw records for stages 1 and 2, shows the one-time balloon for
 * centsToYuan(600), and then refreshes the stage UI.
 */
package app.ui;

public final class SoundAndDelayRunnable implements Runnable {
    public final AnswerFragment host;

    public SoundAndDelayRunnable(AnswerFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void run() {
        WithdrawRecorder.saveRecord(1, 100L);
        WithdrawRecorder.saveRecord(2, 500L);
        // Both records are saved before the balloon is shown and the UI is refreshed.
        host.questionManager.showBalloonOnce(NumberFormatter.centsToYuan(600L));
        host.refreshStageUi();
    }
}
