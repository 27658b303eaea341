package app.ui;

/** Posted when the quiz stage calls for the red-packet group (AnswerFragment); MainActivity shows its guide. */
public final class GroupGuideEvent {
}
