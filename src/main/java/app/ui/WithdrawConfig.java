package app.ui;

/**
 * The withdraw amount of each stage, in cents (WithdrawRecorder.getAmount: stage n takes entry n - 1,
 * later stages the last entry). The table is not in the sources: it holds one placeholder amount for
 * every stage (README, "Known gaps").
 */
public final class WithdrawConfig {
    public static final long[] amounts = {30L};
}
