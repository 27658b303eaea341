package app.ui;

/**
 * Receives the reward quote for a balance.
 */
public interface QuoteListener {
    void onQuote(LabeledCount quote);
}
