package app.ui;

/**
 * The right answers each stage needs (AnswerFragment: stage n takes entry n - 1, later stages the
 * last entry). The table is not in the sources: it holds one placeholder count for every stage, the
 * answer page's own starting progress maximum (README, "Known gaps").
 */
public final class StageConfig {
    public static final int[] thresholds = {10};
}
