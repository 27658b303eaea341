// Stand-in for NewbieGuide's (com.app.hubert) guide Controller: holds the guide's state; removing it takes its overlay off the screen.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.ui.GuideBuilder;
import app.ui.GuideListener;

import java.util.List;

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
    /** The activity the guide shows in. */
    public final Activity activity;
    /** The guide's pages (app.ui.AnimationSet), shown one after another. */
    public final List guidePages;
    /** Told when the guide shows and when it is removed. */
    public final GuideListener listener;

    /** Takes the builder's settings; the overlay goes over the builder's dialog when it shows one, else over the activity. */
    public Controller(GuideBuilder builder) {
        activity = builder.activity;
        guidePages = builder.guidePages;
        listener = builder.options;
        鞈鵚主瀭孩濣痠閕讠陲檓敐 = builder.label;
        灞酞輀攼嵞漁綬迹 = builder.alwaysShow;
        睳堋弗粥辊惶 = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        Dialog dialog = builder.fragment instanceof DialogFragment ? ((DialogFragment) builder.fragment).getDialog() : null;
        镐藻 = (ViewGroup) (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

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
        if (偣炱嘵蟴峗舟轛 && listener != null) {
            listener.onDismiss(this);
        }
        偣炱嘵蟴峗舟轛 = false;
    }
}
