/*
 * Collects the settings for a newbie-guide overlay and turns them into a Controller. The host
 * comes from either a FragmentActivity or a Fragment, and a Fragment host takes its activity from
 * the fragment. build() checks that a label is set and that a fragment host is attached. It then
 * schedules the guide once, through a GuideShowTask posted by the controller.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.hubert.guide.core.Controller;

import java.util.ArrayList;

public final class GuideBuilder {
    public GuideListener options;
    public boolean alwaysShow;
    public View targetView;
    public String label;
    public final ArrayList guidePages = new ArrayList();
    public final Activity activity;
    public Fragment fragment;

    public GuideBuilder(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    public GuideBuilder(Fragment dialogManager) {
        this.fragment = dialogManager;
        this.activity = dialogManager.getActivity();
    }

    public final Controller build() {
        // A null or empty label throws, so setLabel must be called before build.
        if (TextUtils.isEmpty(this.label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }
        // A fragment that is not attached yields a null activity, so building from it fails here.
        if (this.activity == null && this.fragment != null) {
            throw new IllegalStateException("activity is null, please make sure that fragment is showing when call NewbieGuide");
        }
        Controller guideController = new Controller(this);
        int i = guideController.睳堋弗粥辊惶.getInt(guideController.鞈鵚主瀭孩濣痠閕讠陲檓敐, 0);
        // The show task is posted if the flag is set or the stored count (default 0) is below 1,
        // and no show is already pending. Setting the pending flag first keeps repeated builds
        // from posting twice.
        if ((guideController.灞酞輀攼嵞漁綬迹 || i < 1) && !guideController.偣炱嘵蟴峗舟轛) {
            guideController.偣炱嘵蟴峗舟轛 = true;
            GuideShowTask showTask = new GuideShowTask(guideController, i);
            guideController.镐藻.post(showTask);
        }
        return guideController;
    }
}
