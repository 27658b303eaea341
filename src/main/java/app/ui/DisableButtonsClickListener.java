/*
 * On a tap, turns off the content and bottom layouts, then passes the score text, the content
 * layout, the stored Question and the flag to the fragment's onAnswerClicked.
 */
package app.ui;

import android.view.View;

/**
 * 关闭按钮状态监听
 */
public final class DisableButtonsClickListener implements View.OnClickListener{
    public final AnswerFragment owner;
    public final boolean enabled;
    public final Question button;
    @Override
    public final void onClick(View v) {
        // Both layouts are disabled before the answer is handled, and nothing in this listener
        // turns them back on.
        owner.binding.contentLayout.setEnabled(false);
        owner.binding.bottomLayout.setEnabled(false);
        owner.onAnswerClicked(owner.binding.scoreText, owner.binding.contentLayout, button, enabled);
    }
    public DisableButtonsClickListener(AnswerFragment owner, boolean enabled, Question button){
        this.owner = owner;
        this.enabled = enabled;
        this.button = button;
    }
}
