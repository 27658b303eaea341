package app.ui;

import android.view.View;

import com.app.hubert.guide.core.OooO00o;

public interface GuideStepListener {
    void showGuide(View view, OooO00o guide);
}
