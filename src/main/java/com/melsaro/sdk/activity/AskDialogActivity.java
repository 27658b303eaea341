/*
 * Shows a confirmation layout with cancel and OK buttons. Cancel only closes it, while OK closes
 * it and then runs the callback held in a static field, which has to be set before the activity is
 * launched. Back presses are swallowed, so only the buttons dismiss it.
 */
package com.melsaro.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solraren.sdk.R;
import com.melsaro.sdk.downloads.AriaDownloadService;

import app.ui.AppUtils;

/**
 * 中间询问确认弹框Activity
 */
public class AskDialogActivity extends Activity {

    /**
     * Static, so every instance shares it and it outlives the activity. It is not cleared after
     * use, so a later dialog runs the last callback unless the field is replaced.
     */
    public static AriaDownloadService.ConfirmCallBack okCallBack;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.mery_activity_dialog);
            TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
            TextView tvOk = (TextView) findViewById(R.id.tv_ok);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // finish only schedules the close, so the callback still runs during this
                    // click.
                    finish();
                    if (okCallBack != null) {
                        okCallBack.call();
                    }
                }
            });
        } catch (Throwable e) {
            // If the layout or its views fail to load, the dialog closes at once without calling
            // back.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        //不允许点击back按键退出弹框界面
        AppUtils.logDev("AskDialogActivity , onBackPressed");
    }
}
