/*
 * Click listener that reacts to no click; any view, null included, is ignored.
 */
package app.ui;

import android.view.View;

/**
 * 空点击监听器
 */
public final class NoOpClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // 不处理点击事件
        }
    }
