/*
 * Holds the mutable state of one ad slot: the container view to fill, loading and autoplay flags,
 * an Integer callback, margin layout parameters and a touch listener.
 */
package app.ui;

import android.view.ViewGroup;

import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.model.BYBaseModel;

/**
 * 广告展示信息封装类
 */
public final class AdSlotModel extends BYBaseModel {
    public ViewGroup container;
    public boolean isLoading = false;
    public boolean isAutoPlay = true;
    public BYAbsCallBack<Integer> callback;
    public ViewGroup.MarginLayoutParams marginParams;
    public ClickLinkMovementMethod.TouchListener listener;
}
