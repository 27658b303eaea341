/*
 * Builds a text page from intent extras: a title, a subtitle, and either a plain description or a
 * list of permission entries. When the subtitle is the feature-introduction label and a
 * description is present, only the description is shown. Otherwise each entry of the serialized
 * "pList" list becomes a title-plus-body block from createPermissionItem, appended to the root
 * layout. Each stage has its own catch, so one bad extra or entry does not stop the rest.
 */
package com.melsaro.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.model.MercuryDownloadInfModel;

import java.util.ArrayList;

import app.ui.AppUtils;

public class TextInfActivity extends Activity {

    /**
     * Public view fields filled in onCreate; they stay null if setContentView throws.
     */
    public LinearLayout rootLayout;
    public ImageView backButton;
    public ImageView closeButton;
    public LinearLayout topStatusLayout;
    public TextView titleText;
    public TextView subtitleText;
    public TextView descText;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.mery_activity_text_inf);

            // Starts empty, but the cast below replaces it with null when the extra is absent; the
            // later null check covers that.
            ArrayList<MercuryDownloadInfModel.DownloadPermissionModel> listDatas = new ArrayList<>();

            try {
                // A non-ArrayList extra throws ClassCastException here and leaves the empty list.
                // An ArrayList holding other element types passes and fails only when iterated.
                listDatas = (ArrayList<MercuryDownloadInfModel.DownloadPermissionModel>) getIntent()
                        .getSerializableExtra("pList");
            } catch (Throwable e) {
                e.printStackTrace();
            }

            String title = getIntent().getStringExtra("title");
            String titleSecond = getIntent().getStringExtra("titleSecond");
            String desc = getIntent().getStringExtra("desc");

            //初始化view
            topStatusLayout = (LinearLayout) findViewById(R.id.ll_top_status);
            backButton = (ImageView) findViewById(R.id.iv_mit_back);
            closeButton = (ImageView) findViewById(R.id.iv_mit_close);
            titleText = (TextView) findViewById(R.id.tv_mit_title);
            subtitleText = (TextView) findViewById(R.id.tv_mati_title);
            rootLayout = (LinearLayout) findViewById(R.id.ll_ati_root);
            descText = (TextView) findViewById(R.id.tv_mati_desc);

            topStatusLayout.setVisibility(View.VISIBLE);
            // The close icon is hidden, leaving the back icon as the on-screen way out.
            closeButton.setVisibility(View.GONE);
            titleText.setText(title);
            subtitleText.setText(titleSecond);
            if ("功能介绍".equals(titleSecond)) {
                if (!BYStringUtil.isEmpty(desc)) {
                    descText.setVisibility(View.VISIBLE);
                    descText.setText(desc);
                    // Returning here means no permission list is rendered, even if "pList" was
                    // supplied.
                    return;
                }
            }
            try {
                if (listDatas != null && listDatas.size() != 0) {
                    for (MercuryDownloadInfModel.DownloadPermissionModel model : listDatas) {
                        try {
                            // A null model yields a null item, and addView rejects a null child by
                            // throwing. The inner catch then skips just that entry.
                            LinearLayout ll = createPermissionItem(model);
                            rootLayout.addView(ll);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A missing or empty list only logs, leaving the root layout without items.
                    AppUtils.logDebug("权限列表信息为空");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one vertical block: a bold 16sp title above a 13sp body. It returns null for a null
     * model. On a failure it returns what was built so far, which is either null or a layout with
     * no children, because both views are only added at the end.
     */
    public final LinearLayout createPermissionItem(MercuryDownloadInfModel.DownloadPermissionModel model) {
        if (model == null) {
            return null;
        }

        LinearLayout linearLayout = null;

        try {
            linearLayout = new LinearLayout(this);

            TextView titleTV = new TextView(this);
            titleTV.setTextSize(16);
            titleTV.getPaint().setFakeBoldText(true);
            titleTV.setTextColor(ContextCompat.getColor(this, R.color.mery_black));
            titleTV.setText(model.title);
            LinearLayout.LayoutParams titleTvLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int lPadding = BYDisplay.dp2px(5);
            int topMargin = BYDisplay.dp2px(11);
            // lPadding also serves as the right margin of the body below, so title and body share
            // the dp2px(5) right inset.
            titleTvLp.setMargins(lPadding, topMargin, lPadding, 0);

            TextView contentTV = new TextView(this);
            contentTV.setTextSize(13);
            contentTV.setTextColor(ContextCompat.getColor(this, R.color.mery_text_black));
            contentTV.setText(model.desc);
            LinearLayout.LayoutParams contentTvLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int contentLPadding = BYDisplay.dp2px(13);
            int contentTopMargin = BYDisplay.dp2px(3);
            // The body's left margin is dp2px(13) against the title's dp2px(5), indenting it under
            // the heading. The top margins are dp2px(11) above the title and dp2px(3) between
            // title and body.
            contentTvLp.setMargins(contentLPadding, contentTopMargin, lPadding, 0);

            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(titleTV, titleTvLp);
            linearLayout.addView(contentTV, contentTvLp);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return linearLayout;
    }

}
