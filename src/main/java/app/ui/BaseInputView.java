/*
 * Abstract ad view that installs an AdPresenter as its load callback in both constructors and
 * finalizes bid results for subclasses.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public abstract class BaseInputView extends BaseAd2 {

    @Override
    public final void onBidResult(String json) {
        // The loaded flag and show info are updated before the JSON is handed on, so the response
        // handler already sees the loaded state.
        loaded = true;
        updateShowInfo();
        handleLoadResponse(json);
    }

    public BaseInputView(Context context, String unitId) {
        super(context, unitId);
        this.loadCallback = new AdPresenter(this);
    }

    public BaseInputView(Activity activity, String unitId) {
        super(activity, unitId);
        this.loadCallback = new AdPresenter(this);
    }

    public abstract void bindContent(AdLoadResult result);
}
