package app.ui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.schedulers.Schedulers;

/**
 * The claim quote RuntimeBridge asks for: the server's reward for a balance ({@link ConfigApi#getReward}).
 * The answer is a {@link LabeledCount}: {@code compact} when the server gave an amount ({@code count}),
 * else {@code label} says what went wrong.
 */
public final class ClaimQuoteHelper {

    public static void requestQuote(long balance, int type, QuoteListener listener) {
        HttpClientHolder.getInstance().getApi().getReward(balance, type)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    Long amount = response.getResult();
                    listener.onQuote(amount != null
                            ? new LabeledCount(amount, "", true)
                            : new LabeledCount(0L, String.valueOf(response.getMessage()), false));
                }, error -> listener.onQuote(new LabeledCount(0L, String.valueOf(error), false)));
    }

    /** Waits for the quote (SyncResultListener), for the Cocos calls that answer at once. */
    public static LabeledCount quote(int type, long balance) throws InterruptedException {
        AtomicReference<LabeledCount> result = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        requestQuote(balance, type, new SyncResultListener(result, latch));
        latch.await();
        return result.get();
    }
}
