/*
 * Supplies a shared flow's command flow as a new StartFlowCollector on each call, never reading
 * the subscription count it is given.
 */
package app.ui;

import kotlinx.coroutines.flow.Flow;

public final class EagerSharingStrategy implements SharingStrategy {

    @Override
    public Flow<ReplayAction> sharingCommand(ValueProvider2<Integer> subscriptionCount) {
        return (Flow<ReplayAction>) (Flow) new StartFlowCollector();
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
