package app.ui;

import android.view.View;

/** Receives the interaction events of a Baidu express (template) ad. */
public interface ExpressAdView {
    void onExposed();

    void onClick();

    void onRenderSuccess(float width, float height);

    void onRenderFail(View view, int code, String message);
}
