/*
 * An immutable record of a source's url, length and MIME type; the constructor takes length first,
 * then url, then mime, and toString prints all three.
 */
package app.ui;

public final class SourceInfo {
    public final String mime;
    public final String url;
    public final long length;

    @Override // java.lang.Object
    public final String toString() {
        return "SourceInfo{url='" + this.url + "', length=" + this.length + ", mime='" + this.mime + '\'' + '}';
    }

    public SourceInfo(long length, String str, String str2) {
        this.url = str;
        this.length = length;
        this.mime = str2;
    }
}
