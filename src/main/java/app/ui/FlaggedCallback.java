/*
 * The flag is set before the inner callback runs, so that callback already sees the updated
 * record. A null inner callback only updates the flag.
 */
package app.ui;

import com.solraren.sdk.basic.net.BYReqCallBack;

/**
 * Wraps a reporting callback to record
 * whether the report succeeded.
 */
public final class FlaggedCallback implements BYReqCallBack {
    public final MercuryRecordModel record;
    public final BYReqCallBack callback;

    public FlaggedCallback(MercuryRecordModel surface2Core, BYReqCallBack bisRecord) {
        this.record = surface2Core;
        this.callback = bisRecord;
    }

    @Override
    public final void onSuccess(String channel) {
        this.record.hasReported = true;
        if(this.callback != null) {
            this.callback.onSuccess(channel);
        }

    }

    @Override
    public final void onFailed(int operator, String channelUtils) {
        // A failure clears the flag even if an earlier success set it.
        this.record.hasReported = false;
        if(this.callback != null) {
            this.callback.onFailed(operator, channelUtils);
        }

    }
}
