/*
 * Maps each named effect to the animator class that AnimationBuilder instantiates reflectively.
 * Every listed class needs a no-argument constructor and must be an AnimatorBase.
 */
package app.ui;

public enum AnimationType {
    Pulse(PulseAnimator.class),
    BounceInLeft(SlideFadeAnimator.class),
    BounceInRight(BounceInRightAnimator.class),
    FadeInLeft(FadeInLeftAnimator.class),
    FadeInRight(FadeInRightAnimator.class),
    FlipInX(FlipInXAnimator.class),
    FlipInY(FlipFadeAnimation.class),
    SlideInUp(FadeSlideInAnimation.class),
    SlideInDown(FadeSlideInAnimation2.class),
    ZoomIn(ZoomInAnimator.class),
    ZoomInUp(EntranceAnimator.class);

    public final Class animatorClazz;

    AnimationType(Class cls) {
        this.animatorClazz = cls;
    }
}
