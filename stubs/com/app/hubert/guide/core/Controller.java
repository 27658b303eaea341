// Stand-in for NewbieGuide's (com.app.hubert) guide Controller: holds the guide's state; removing it takes its overlay off the screen.
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

public class Controller {
    /** The preferences that count how often each guide label was shown. */
    public SharedPreferences 睳堋弗粥辊惶;
    /** The guide's label, its key in those preferences. */
    public String 鞈鵚主瀭孩濣痠閕讠陲檓敐;
    /** Show even when shown before. */
    public boolean 灞酞輀攼嵞漁綬迹;
    /** Whether the guide is showing. */
    public boolean 偣炱嘵蟴峗舟轛;
    /** The view the guide overlay is added to. */
    public ViewGroup 镐藻;

    /** remove(): takes the guide overlay (any GuideLayout) off its parent. */
    public void 肌緭() {
        ViewGroup parent = 镐藻;
        if (parent != null) {
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                View child = parent.getChildAt(i);
                if (child instanceof GuideLayout) {
                    parent.removeViewAt(i);
                }
            }
        }
        偣炱嘵蟴峗舟轛 = false;
    }
}
