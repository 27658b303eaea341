package app.ui;

import androidx.fragment.app.Fragment;

public class PresenterFragment extends Fragment {
    public ImageLoadHandler presenter;

    @Override
    public final void onStart() {
        super.onStart();
        ImageLoadHandler handler = this.presenter;
        if (handler != null) {
            handler.getClass();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        ImageLoadHandler handler = this.presenter;
        if (handler != null) {
            handler.getClass();
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ImageLoadHandler handler = this.presenter;
        if (handler != null) {
            ((ImageLoadHandlerImpl) handler).delegate.release();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ImageLoadHandler handler = this.presenter;
        if (handler != null) {
            handler.getClass();
        }

    }
}
