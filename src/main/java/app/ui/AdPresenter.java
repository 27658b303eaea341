package app.ui;

import com.bravevan.itf.BYAbsCallBack;

/**
 * BaseInputView's load callback: hands each load result to the view's bindContent.
 */
public final class AdPresenter implements BYAbsCallBack<AdLoadResult> {
    public final BaseInputView view;

    public AdPresenter(BaseInputView view) {
        this.view = view;
    }

    @Override
    public final void invoke(AdLoadResult result) {
        view.bindContent(result);
    }
}
