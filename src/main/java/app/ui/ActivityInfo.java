package app.ui;

/**
 * The "activity" block of an ad's extra info: an image shown with a title and a description.
 */
public class ActivityInfo {
    public String image;
    public String title;
    public String desc;
}
