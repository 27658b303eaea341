package app.ui;

/**
 * Stage maths for the withdraw record list (WxWithdrawDialogFragment) and the push-message choice
 * (NotificationHelper2). The table that groups stage ids into larger stages is not in the sources,
 * so each stage id stands as its own stage (README, "Known gaps").
 */
public final class PageMath {

    public static int getStage(int stageId) {
        return stageId;
    }

    public static int getStageLevel(int stage) {
        return stage;
    }
}
