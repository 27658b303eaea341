package app.ui;

import kotlinx.coroutines.flow.Flow;

/**
 * Turns the subscriber count of a shared flow into the commands that start and stop its upstream.
 */
public interface SharingStrategy {
    Flow<ReplayAction> sharingCommand(ValueProvider2<Integer> subscriptionCount);
}
