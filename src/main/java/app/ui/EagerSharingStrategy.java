package app.ui;

public final class EagerSharingStrategy implements SharingStrategy {

    @Override
    public Flow<ReplayAction> sharingCommand(ValueProvider2<Integer> subscriptionCount) {
        return (Flow<ReplayAction>) (Flow) new StartCommandFlow();
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
