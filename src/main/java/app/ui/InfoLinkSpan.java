/*
 * A clickable text span that uses its action type to open a page or text screen built from one
 * download info model, then reports the action type to an optional callback. Type 1 opens the
 * permission URL, 2 lists the permissions, 3 shows the description and 4 opens the privacy URL,
 * each in a new task. Other types do nothing. Every failure is caught and printed rather than
 * thrown.
 */
package app.ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.activity.TextInfActivity;
import com.melsaro.sdk.activity.WebViewActivity;
import com.melsaro.sdk.core.model.MercuryDownloadInfModel;

public final class InfoLinkSpan extends ClickableSpan {
    /**
     * May be null. It is invoked only after an activity start returns, so a skipped or failed
     * start never reports.
     */
    public final BYAbsCallBack<Integer> callback;
    public final int actionType;
    public final MercuryDownloadInfModel model;

    public InfoLinkSpan(MercuryDownloadInfModel model, int actionType, BYAbsCallBack<Integer> cb) {
        this.model = model;
        this.actionType = actionType;
        this.callback = cb;
    }

    @Override
    public void onClick(@NonNull View widget) {
        try {
            AppUtils.logDebug("点击了超链接文字");
            switch (actionType) {
                case 1:
                    //权限落地页
                    openWebView(model.permission_url, model.name);
                    break;
                case 2:
                    //权限列表
                    Intent intent = new Intent(BYUtil.getCtx(), TextInfActivity.class);
                    intent.putExtra("pList", model.permissionList);
                    intent.putExtra("title", model.name);
                    intent.putExtra("titleSecond", "权限详情");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BYUtil.getCtx().startActivity(intent);
                    if (callback != null) {
                        callback.invoke(actionType);
                    }
                    break;
                case 3:
                    //功能介绍
                    if (BYStringUtil.isEmpty(model.desc) && BYStringUtil.isEmpty(model.desc_url)) {
                        return;
                    }
                    // A non-empty description URL wins over the text. Text starting with "http" is
                    // also opened as a web page, and only other text reaches the plain text
                    // screen.
                    if (!BYStringUtil.isEmpty(model.desc_url)) {
                        openWebView(model.desc_url, model.name);
                        break;
                    }
                    if (model.desc.startsWith("http")) {
                        openWebView(model.desc, model.name);
                        break;
                    }

                    Intent intent1 = new Intent(BYUtil.getCtx(), TextInfActivity.class);
                    intent1.putExtra("desc", model.desc);
                    intent1.putExtra("title", model.name);
                    intent1.putExtra("titleSecond", "功能介绍");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BYUtil.getCtx().startActivity(intent1);
                    if (callback != null) {
                        callback.invoke(actionType);
                    }
                    break;
                case 4:
                    openWebView(model.privacy_url, model.name);
                    break;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        try {
            // If the colour lookup throws, the underline is skipped as well.
            ds.linkColor = ContextCompat.getColor(BYUtil.getCtx(), R.color.mery_white);
            ds.setUnderlineText(true);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Shared by actions 1, 3 and 4. It passes the URL and title as extras and, once the start
     * returns, invokes the callback with this span's action type.
     */
    public void openWebView(String url, String title) {
        try {
            Intent intent = new Intent(BYUtil.getCtx(), WebViewActivity.class);
            intent.putExtra("link", url);
            intent.putExtra("title", title);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BYUtil.getCtx().startActivity(intent);
            if (callback != null) {
                callback.invoke(actionType);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
