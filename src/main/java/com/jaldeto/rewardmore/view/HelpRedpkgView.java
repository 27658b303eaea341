/*
 * FrameLayout that inflates a layout and keeps a HelpRedpkgBinding to its avatar image and content
 * text. The constructor offers two PatchProxy hooks on HelpRedpkgBinding's static redirect, one in
 * place of inflating and one in place of binding. If either hook is handled, its result becomes
 * the binding and the rest is skipped. Otherwise it inflates detached, attaches the root, looks up
 * both children and fails at once if one is absent.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.HelpRedpkgBinding;
import app.ui.XorCipher;

public final class HelpRedpkgView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final HelpRedpkgBinding binding;

    public HelpRedpkgView(@NonNull Context context) {
        this(context, null);
    }

    public HelpRedpkgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, this, new Byte((byte) 1)}, null, HelpRedpkgBinding.changeQuickRedirect, true, 3885, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HelpRedpkgBinding.class);
        if (inflateResult.isSupported) {
            binding = (HelpRedpkgBinding) inflateResult.result;
            return;
        }
        // Inflate detached, then attach to this view
        View root = inflater.inflate(R.layout.layout_help_redpkg, this, false);
        addView(root);
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{root}, null, HelpRedpkgBinding.changeQuickRedirect, true, 3886, new Class[]{View.class}, HelpRedpkgBinding.class);
        if (bindResult.isSupported) {
            binding = (HelpRedpkgBinding) bindResult.result;
            return;
        }
        // missingId always holds the id being looked up, so a failed avatar lookup reports
        // iv_avatar and a failed content lookup reports tv_content.
        int missingId = R.id.iv_avatar;
        ShapeableImageView avatarView = ViewBindings.findChildViewById(root, R.id.iv_avatar);
        if (avatarView != null) {
            missingId = R.id.tv_content;
            TextView contentView = ViewBindings.findChildViewById(root, R.id.tv_content);
            if (contentView != null) {
                // The cast requires the layout's root to be a RadiusLinearLayout.
                binding = new HelpRedpkgBinding((RadiusLinearLayout) root, avatarView, contentView);
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // A missing child throws NullPointerException, with its resource name appended to the
        // XorCipher text.
        throw new NullPointerException(XorCipher.xorTransform("", "").concat(resourceName));
    }
}
