/*
 * Plain holder for one fetch's URL, status, log id, body bytes, start and end times and file path,
 * with no logic.
 */
package app.ui;

public final class FetchResult {
    public String url;
    public int statusCode;
    public String logId;
    public byte[] body;
    public long startTime;
    public long endTime;
    public String filePath;
}
