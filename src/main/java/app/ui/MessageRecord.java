/*
 * Message struct serialised by tag: tags 0 to 7 hold timestamp, type, title, content, url, extras,
 * tag and the enabled flag.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class MessageRecord extends BaseStruct {
    public String content;
    public long timestamp;
    public boolean enabled;
    public Map<String, String> extras;
    public String tag;
    public String title;
    public byte type = 0;
    public String url;

    /**
     * Strings start as "", extras starts as null and enabled starts as true.
     */
    public MessageRecord() {
        timestamp = 0L;
        String str = "";
        this.title = str;
        this.content = str;
        this.url = str;
        this.extras = null;
        this.tag = str;
        this.enabled = true;
    }

    @Override
    public final void writeTo(StructWriter structWriter) {
        structWriter.writeLong(0, this.timestamp);
        structWriter.writeByte(this.type, 1);
        String str = this.title;
        if (str != null) {
            structWriter.writeString(str, 2);
        }
        String str2 = this.content;
        if (str2 != null) {
            structWriter.writeString(str2, 3);
        }
        String str3 = this.url;
        if (str3 != null) {
            structWriter.writeString(str3, 4);
        }
        Map<String, String> map = this.extras;
        if (map != null) {
            structWriter.writeMap(map, 5);
        }
        String str4 = this.tag;
        if (str4 != null) {
            structWriter.writeString(str4, 6);
        }
        structWriter.writeByte((byte) (this.enabled ? 1 : 0), 7);
    }

    @Override
    public final void readFrom(StructReader structReader) {
        // Only timestamp and type are read with the required flag set; each passes its current
        // value as the default.
        this.timestamp = structReader.readLong(0, this.timestamp, true);
        this.type = structReader.readByte(this.type, 1, true);
        this.title = structReader.readString(2, false);
        this.content = structReader.readString(3, false);
        this.url = structReader.readString(4, false);
        // DEFAULT_EXTRAS is passed to readMap as the map template for tag 5.
        this.extras = (Map) structReader.readMap(5, DEFAULT_EXTRAS, false);
        this.tag = structReader.readString(6, false);
        // Any non-zero byte counts as true.
        this.enabled = structReader.readByte((byte) 0, 7, false) != 0;
    }

    public static final HashMap DEFAULT_EXTRAS = new HashMap();

    static {
        DEFAULT_EXTRAS.put("", "");
    }
}
