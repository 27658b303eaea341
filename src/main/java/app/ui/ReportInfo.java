package app.ui;

/**
 * Context sent along with an ad's tracking reports; kind holds the ad's request id.
 */
public class ReportInfo {
    public String kind;
}
