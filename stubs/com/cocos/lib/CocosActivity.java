// Stand-in for the Cocos engine's host activity com.cocos.lib.CocosActivity: no engine; a full-screen
// content view holding the game surface, and the Activity lifecycle the hosts override.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CocosActivity extends Activity {
    private SurfaceView mSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout rootLayout = new FrameLayout(this);
        mSurfaceView = new SurfaceView(this);
        rootLayout.addView(mSurfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    // The game surface's touch listener: the engine would take the touch; with no engine none is consumed.
    public static boolean 刻槒唱镧詴(CocosActivity activity, View view, MotionEvent event) {
        return false;
    }
}
