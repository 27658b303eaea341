/*
 * Mutable, serializable record of one ad request's life cycle. It holds IDs, success flags,
 * per-phase costs and timestamps, cache and location details, destroy information, bid price and
 * error text. Callers write the public fields directly. reset() returns most of them to their
 * initial values so the object can be reused for another request, and toString() dumps the fields
 * in a fixed order for logging. No field is guarded, so sharing one instance across threads needs
 * outside locking.
 */
package app.ui;

import java.io.Serializable;

public final class MercuryRecordModel implements Serializable {
    public int adSuccess;
    public String adID;

    public long adCachedTime;
    public int adRenderSuccess;
    public long cacheAdResponseTime;
    public long cacheCost;
    /**
     * The fields that start at -1 (cacheDeleted, cacheRefuse, oaidSource, validType) use -1 as the
     * unset value rather than 0, and reset() restores -1 for each of them.
     */
    public int cacheDeleted = -1;
    public int cacheErr;
    public int cacheHitReason;
    public int cacheRefuse = -1;
    public int cacheStatus;

    public long destroyTime;
    public int destroySource;
    public String destroyActivityName = "";
    public long locationCost;
    public int locationStatus;
    public int lossWin;
    public boolean hasBottomReport;

    public int hasMaterialCached;
    public boolean hasReported;

    public int isMaterialVideo;

    public int isCachedAd;

    public int renderScene;
    public int oaidSource = -1;
    public int oaidSupport;
    public long prepareCost;
    public long renderCost;
    /**
     * reqID and adID start as null and become empty strings only after reset(), so toString on a
     * fresh object prints 'null' for them.
     */
    public String reqID;

    public long reqCost;
    public String sourceReqID = "";
    public int validType = -1;
    public boolean needForceReport;
    public double winPrice;
    public int network = 0;

    /**
     * repeatReportTimes is not cleared by reset(), and neither are hasBottomReport,
     * needForceReport, bidSource nor cacheErr. These keep their values across reuse.
     */
    public int repeatReportTimes = 0;
    public String errCode = "";
    public String errMsg = "";
    public String extMsg = "";
    public long uaCost = 0;
    public long deviceCost = 0;
    public long checkShowCost = 0;
    public long initTime = 0;
    public long loadTime = 0;
    public long showTime = 0;
    public long renderStartTime = 0;
    public String materialUrl = "";
    public String bidSource = "";

  
    /**
     * Each field is written back to its declared initial value: numbers to 0 or -1, strings to "",
     * booleans to false. The exceptions are reqID and adID, which become "" instead of null, and
     * the five fields left untouched. A new field must be added here to be cleared between
     * requests.
     */
    public final void reset() {
        this.reqID = "";
        this.adID = "";
        this.hasReported = false;
        this.network = 0;
        this.adSuccess = 0;
        this.adRenderSuccess = 0;
        this.errCode = "";
        this.errMsg = "";
        this.extMsg = "";
        this.uaCost = 0L;
        this.deviceCost = 0L;
        this.prepareCost = 0L;
        this.reqCost = 0L;
        this.cacheCost = 0L;
        this.renderCost = 0L;
        this.checkShowCost = 0L;
        this.initTime = 0L;
        this.loadTime = 0L;
        this.showTime = 0L;
        this.materialUrl = "";
        this.hasMaterialCached = 0;
        this.cacheStatus = 0;
        this.isMaterialVideo = 0;
        this.locationCost = 0L;
        this.locationStatus = 0;
        this.oaidSupport = 0;
        this.oaidSource = -1;
        this.destroyTime = 0L;
        this.destroyActivityName = "";
        this.destroySource = 0;
        this.isCachedAd = 0;
        this.sourceReqID = "";
        this.adCachedTime = 0L;
        this.cacheAdResponseTime = 0L;
        this.cacheHitReason = 0;
        this.validType = -1;
        this.renderScene = 0;
        this.cacheDeleted = -1;
        this.cacheRefuse = -1;
        this.winPrice = 0.0d;
        this.lossWin = 0;
    }

    @Override 

    public final String toString() {
        // The output order differs from the declaration order. String fields such as reqID,
        // errCode and materialUrl are wrapped in single quotes, while destroyActivityName,
        // sourceReqID and bidSource are printed bare.
        StringBuilder sb = new StringBuilder("MercuryRecordModel{reqID='");
        sb.append(this.reqID);
        sb.append("', adID='");
        sb.append(this.adID);
        sb.append("', hasReported=");
        sb.append(this.hasReported);
        sb.append(", repeatReportTimes=");
        sb.append(this.repeatReportTimes);
        sb.append(", hasBottomReport=");
        sb.append(this.hasBottomReport);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", adSuccess=");
        sb.append(this.adSuccess);
        sb.append(", adRenderSuccess=");
        sb.append(this.adRenderSuccess);
        sb.append(", errCode='");
        sb.append(this.errCode);
        sb.append("', errMsg='");
        sb.append(this.errMsg);
        sb.append("', extMsg='");
        sb.append(this.extMsg);
        sb.append("', uaCost=");
        sb.append(this.uaCost);
        sb.append(", deviceCost=");
        sb.append(this.deviceCost);
        sb.append(", prepareCost=");
        sb.append(this.prepareCost);
        sb.append(", reqCost=");
        sb.append(this.reqCost);
        sb.append(", cacheCost=");
        sb.append(this.cacheCost);
        sb.append(", renderCost=");
        sb.append(this.renderCost);
        sb.append(", initTime=");
        sb.append(this.initTime);
        sb.append(", loadTime=");
        sb.append(this.loadTime);
        sb.append(", showTime=");
        sb.append(this.showTime);
        sb.append(", materialUrl='");
        sb.append(this.materialUrl);
        sb.append("', hasMaterialCached=");
        sb.append(this.hasMaterialCached);
        sb.append(", cacheStatus=");
        sb.append(this.cacheStatus);
        sb.append(", isMaterialVideo=");
        sb.append(this.isMaterialVideo);
        sb.append(", locationCost=");
        sb.append(this.locationCost);
        sb.append(", locationStatus=");
        sb.append(this.locationStatus);
        sb.append(", oaidSupport=");
        sb.append(this.oaidSupport);
        sb.append(", oaidSource=");
        sb.append(this.oaidSource);
        sb.append(", checkShowCost=");
        sb.append(this.checkShowCost);
        sb.append(", destroyTime=");
        sb.append(this.destroyTime);
        sb.append(", destroyActivityName=");
        sb.append(this.destroyActivityName);
        sb.append(", destroySource=");
        sb.append(this.destroySource);
        sb.append(", isCachedAd=");
        sb.append(this.isCachedAd);
        sb.append(", cacheHitReason=");
        sb.append(this.cacheHitReason);
        sb.append(", cacheAdResponseTime=");
        sb.append(this.cacheAdResponseTime);
        sb.append(", adCachedTime=");
        sb.append(this.adCachedTime);
        sb.append(", sourceReqID=");
        sb.append(this.sourceReqID);
        sb.append(", validType=");
        sb.append(this.validType);
        sb.append(", bidSource=");
        sb.append(this.bidSource);
        sb.append(", needForceReport=");
        sb.append(this.needForceReport);
        sb.append(", renderScene=");
        sb.append(this.renderScene);
        sb.append(", cacheDeleted=");
        sb.append(this.cacheDeleted);
        sb.append(", cacheRefuse=");
        sb.append(this.cacheRefuse);
        sb.append(", winPrice=");
        sb.append(this.winPrice);
        sb.append(", lossWin=");
        sb.append(this.lossWin);
        sb.append(", cacheErr=");
        sb.append(this.cacheErr);
        sb.append('}');
        return sb.toString();
    }
}
