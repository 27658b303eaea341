package app.ui;

/** One entry of TrackLists: the values its start and end animations are built from. */
public final class Track {
    public final AnimatableValue startAnimation;
    public final AnimatableValue endAnimation;

    public Track(AnimatableValue startAnimation, AnimatableValue endAnimation) {
        this.startAnimation = startAnimation;
        this.endAnimation = endAnimation;
    }
}
