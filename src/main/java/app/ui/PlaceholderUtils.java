package app.ui;

public final class PlaceholderUtils {}
