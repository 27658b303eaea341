/*
 * Holds public mutable string, long and int fields with no behavior; the nested final Detailed
 * subclass adds one int field, rewardType.
 */
package app.ui;

public abstract class BaseMetadata {
    public String taskCode;
    public String adPid;
    public String tid;
    public long vsTs;
    public long vfTs;
    public long vdur;
    public String transId;
    public String preEcpm;
    public String adnName;
    public int biddingType;
    public String adType;
    public String subAdnName;
    public String subAid;

    /**
     * Adds only rewardType.
     */
    public static final class Detailed extends BaseMetadata {
        public int rewardType;
    }
}
