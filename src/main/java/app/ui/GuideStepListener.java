/*
 * Callback that receives a view and a guide Controller in order to show a guide step.
 */
package app.ui;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface GuideStepListener {
    void showGuide(View view, Controller guide);
}
