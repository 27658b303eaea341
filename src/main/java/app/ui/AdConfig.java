/*
 * Holds one ad record and converts it to and from a tagged struct, with writeTo emitting fields
 * under tags 0 to 20 in ascending order and readFrom reading them back by the same tags.
 * sessionId, timestamp, appKey, status and enabled are written every time. Every other string,
 * map, nested struct and list is skipped while it is null. The static prototype objects are shared
 * by all instances and are passed to the reader for the container and struct tags.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdConfig extends BaseStruct {
    /**
     * Raw map with a single empty-string entry, handed to readFrom for tag 7; tags 17 and 18 get
     * their own maps built the same way.
     */
    public static final HashMap defaultExtraParams = new HashMap<>();
    public static final StringListData defaultProfile;
    public static final ItemData defaultMainItem;
    /**
     * itemList and defaultItems hold the same single blank ItemData, yet tag 14 is read with
     * itemList and tag 15 with defaultItems, so changing one affects only its own tag.
     */
    public static final ArrayList<ItemData> itemList;
    public static final ArrayList<ItemData> defaultItems;
    public static final ArrayList<BinaryPayload> placements;
    public static final HashMap defaultHeaderParams;
    public static final HashMap defaultCookies;
    /**
     * sessionId and appKey are written without the null test the later strings get, so they should
     * stay non-null before writeTo.
     */
    public String sessionId = "";
    public long timestamp = 0;
    public String appKey = "";
    public String title = "";
    public String subtitle = "";
    public String iconUrl = "";
    public String landingUrl = "";
    /**
     * Null here means tag 7 is left out of the written struct; the same holds for every nullable
     * map, struct and list below.
     */
    public Map<String, String> extraParams = null;
    public String clickUrl = "";
    public StringListData profile = null;
    /**
     * Always written at tag 10, including when it is 0.
     */
    public int status = 0;
    public String bodyText = "";
    public String footerText = "";
    public ItemData mainItem = null;
    public ArrayList<ItemData> recommendations = null;
    public ArrayList<ItemData> relatedItems = null;
    public ArrayList<BinaryPayload> placementList = null;
    public Map<String, String> headerParams = null;
    public Map<String, String> cookies = null;
    public String region = "";
    /**
     * Stored on the wire as one byte at tag 20: 1 for true, 0 for false.
     */
    public boolean enabled = true;

    // Prototype values that tell the reader which element types to decode
    static {
        defaultExtraParams.put("", "");
        defaultProfile = new StringListData();
        defaultMainItem = new ItemData();
        itemList = new ArrayList<>();
        itemList.add(new ItemData());
        defaultItems = new ArrayList<>();
        defaultItems.add(new ItemData());
        placements = new ArrayList<>();
        placements.add(new BinaryPayload());
        defaultHeaderParams = new HashMap<>();
        defaultHeaderParams.put("", "");
        defaultCookies = new HashMap<>();
        defaultCookies.put("", "");
    }

    @Override
    public final void writeTo(StructWriter structwriter) {
        structwriter.writeString(sessionId, 0);
        // Argument order differs between writers: writeLong and writeList take the tag first,
        // while writeString, writeInt, writeMap, writeStruct and writeByte take it second.
        structwriter.writeLong(1, timestamp);
        structwriter.writeString(appKey, 2);
        if (title != null) {
            structwriter.writeString(title, 3);
        }
        if (subtitle != null) {
            structwriter.writeString(subtitle, 4);
        }
        if (iconUrl != null) {
            structwriter.writeString(iconUrl, 5);
        }
        if (landingUrl != null) {
            structwriter.writeString(landingUrl, 6);
        }
        Map<String, String> map = extraParams;
        if (map != null) {
            structwriter.writeMap(map, 7);
        }
        if (clickUrl != null) {
            structwriter.writeString(clickUrl, 8);
        }
        StringListData stringlistdata = profile;
        if (stringlistdata != null) {
            structwriter.writeStruct(stringlistdata, 9);
        }
        structwriter.writeInt(status, 10);
        if (bodyText != null) {
            structwriter.writeString(bodyText, 11);
        }
        if (footerText != null) {
            structwriter.writeString(footerText, 12);
        }
        ItemData itemdata = mainItem;
        if (itemdata != null) {
            structwriter.writeStruct(itemdata, 13);
        }
        ArrayList<ItemData> arraylist = recommendations;
        if (arraylist != null) {
            structwriter.writeList(14, arraylist);
        }
        ArrayList<ItemData> arraylist1 = relatedItems;
        if (arraylist1 != null) {
            structwriter.writeList(15, arraylist1);
        }
        ArrayList<BinaryPayload> arraylist2 = placementList;
        if (arraylist2 != null) {
            structwriter.writeList(16, arraylist2);
        }
        Map<String, String> map1 = headerParams;
        if (map1 != null) {
            structwriter.writeMap(map1, 17);
        }
        Map<String, String> map2 = cookies;
        if (map2 != null) {
            structwriter.writeMap(map2, 18);
        }
        if (region != null) {
            structwriter.writeString(region, 19);
        }
        // With enabled true the byte 1 is written; with false the byte 0.
        structwriter.writeByte((byte)(enabled ? 1 : 0), 20);
    }

    @Override
    public final void readFrom(StructReader structreader) {
        // Tags 0–20 must match writeTo one for one. Only tags 0–2 are read as required.
        sessionId = structreader.readString(0, true);
        // The field's current value is passed as the fallback argument; readInt for status at tag
        // 10 does the same.
        timestamp = structreader.readLong(1, timestamp, true);
        appKey = structreader.readString(2, true);
        title = structreader.readString(3, false);
        subtitle = structreader.readString(4, false);
        iconUrl = structreader.readString(5, false);
        landingUrl = structreader.readString(6, false);
        // The result is cast to a raw Map, so the element types come only from what the reader
        // builds for the prototype.
        extraParams = (Map)structreader.readObject(7, defaultExtraParams, false);
        clickUrl = structreader.readString(8, false);
        profile = (StringListData)structreader.readStruct(defaultProfile, 9, false);
        status = structreader.readInt(status, 10, false);
        bodyText = structreader.readString(11, false);
        footerText = structreader.readString(12, false);
        mainItem = (ItemData)structreader.readStruct(defaultMainItem, 13, false);
        recommendations = (ArrayList)structreader.readObject(14, itemList, false);
        relatedItems = (ArrayList)structreader.readObject(15, defaultItems, false);
        placementList = (ArrayList)structreader.readObject(16, placements, false);
        headerParams = (Map)structreader.readObject(17, defaultHeaderParams, false);
        cookies = (Map)structreader.readObject(18, defaultCookies, false);
        region = structreader.readString(19, false);
        boolean flag;
        // Any nonzero byte gives true. The fallback passed is 0 rather than the current value, so
        // a 0 from the reader sets enabled to false even though the field starts as true.
        if (structreader.readByte((byte)0, 20, false) != 0) {
            flag = true;
        } else {
            flag = false;
        }
        enabled = flag;
    }
}
