/*
 * Holds one touch interaction's coordinates, timestamps, pressure, size, device, source and view
 * size in public fields set from outside, and renders them as one readable line in toString.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ClickEvent extends SerializedRecord {
    /**
     * Static hook read by toString; the patch proxy consults it before any of the field formatting
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String adTid;
    public float actionDownRawX;
    public float actionDownRawY;
    public float actionDownX;
    public float actionDownY;
    public long actionDownTs;
    public long actionUpTs;
    public float actionUpX;
    public float actionUpY;
    public float actionUpRawX;
    public float actionUpRawY;
    public float pressure;
    public float size;
    public int deviceId;
    public int source;
    /**
     * Starts at -1 so an unset tool type prints as -1, while downToolType starts at 0.
     */
    public int toolType = -1;
    public int viewWidth;
    public int viewHeight;
    public float downPressure;
    public float downSize;
    public int downToolType;
    public int downDeviceId;
    public int downSource;
    /**
     * Fixed for every instance, so type always prints as REWARD.
     */
    public final String type = "REWARD";
    public String caseType;

    @Override
    public final String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6136, new Class[0], String.class);
        // A supported proxy result is returned as is, skipping the string built below.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Keys print in a fixed order that differs from field order; string fields sit in single
        // quotes, and a null adTid or caseType prints as null inside them.
        StringBuilder m = new StringBuilder("ClickEvent{adTid='");
        m.append(this.adTid);
        m.append("', caseType='");
        m.append(this.caseType);
        m.append("', actionDownX=");
        m.append(this.actionDownX);
        m.append(", actionDownY=");
        m.append(this.actionDownY);
        m.append(", actionDownRawX=");
        m.append(this.actionDownRawX);
        m.append(", actionDownRawY=");
        m.append(this.actionDownRawY);
        m.append(", actionUpX=");
        m.append(this.actionUpX);
        m.append(", actionUpY=");
        m.append(this.actionUpY);
        m.append(", actionUpRawX=");
        m.append(this.actionUpRawX);
        m.append(", actionUpRawY=");
        m.append(this.actionUpRawY);
        m.append(", pressure=");
        m.append(this.pressure);
        m.append(", size=");
        m.append(this.size);
        m.append(", deviceId=");
        m.append(this.deviceId);
        m.append(", source=");
        m.append(this.source);
        m.append(", actionDownTs=");
        m.append(this.actionDownTs);
        m.append(", actionUpTs=");
        m.append(this.actionUpTs);
        // The viewOrignRawX and viewOrignRawY keys have no backing field and always print 0.0.
        m.append(", viewOrignRawX=");
        m.append(0.0d);
        m.append(", viewOrignRawY=");
        m.append(0.0d);
        m.append(", viewWidth=");
        m.append(this.viewWidth);
        m.append(", viewHeight=");
        m.append(this.viewHeight);
        m.append(", ext='");
        // StringBuilder appends a null String as the text null, so ext always prints as 'null'.
        m.append((String) null);
        m.append("', downPressure=");
        m.append(this.downPressure);
        m.append(", downSize=");
        m.append(this.downSize);
        m.append(", downToolType=");
        m.append(this.downToolType);
        m.append(", downDeviceId=");
        m.append(this.downDeviceId);
        m.append(", downSource=");
        m.append(this.downSource);
        m.append(", type='");
        m.append(this.type);
        m.append("', toolType=");
        m.append(this.toolType);
        m.append('}');
        return m.toString();
    }
}
