package app.ui;

/**
 * Posted once the A/B use mode is known (LaunchConsumer).
 */
public final class AbTestEvent {
}
