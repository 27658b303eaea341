package app.ui;

import java.util.ArrayList;

/**
 * The "animation" block of an ad's extra info: images played in one direction for a duration in
 * seconds.
 */
public class AnimationInfo {
    public int direction;
    public double duration;
    public ArrayList<String> images;
}
