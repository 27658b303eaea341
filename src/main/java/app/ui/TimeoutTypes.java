package app.ui;

/**
 * The names of the ad slot types (adSlotType: 1 banner, 2 interstitial, 3 reward video, 4 template,
 * 6 splash) as MercuryConfigUtil matches them against the server's timeout settings. The names the
 * ad server uses are not in the sources; these are the slots' own names, and an unknown type has none.
 */
public final class TimeoutTypes {

    public static String nameOf(int adSlotType) {
        switch (adSlotType) {
            case 1:
                return "banner";
            case 2:
                return "interstitial";
            case 3:
                return "reward";
            case 4:
                return "template";
            case 6:
                return "splash";
            default:
                return "";
        }
    }
}
