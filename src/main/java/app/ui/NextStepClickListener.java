/*
 * Click handler for an answer choice: it closes the answer guide if one is showing, locks both
 * answer areas, and passes the chosen views, question and bonus flag to the host.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NextStepClickListener implements View.OnClickListener {
    public final AnswerFragment owner;
    public final Question item;
    public final boolean useBonus;

    public NextStepClickListener(AnswerFragment answerFragment, boolean z, Question question) {
        this.owner = answerFragment;
        this.useBonus = z;
        this.item = question;
    }

    @Override
    public final void onClick(View view) {
        if (owner.guideAnswer != null) {
            owner.guideAnswer.肌緭();
        }
        Object tag = owner.binding.scoreText.getTag();
        // Both areas are disabled before the answer is handled, so a second tap can't submit
        // again.
        owner.binding.contentLayout.setEnabled(false);
        owner.binding.bottomLayout.setEnabled(false);
        // The score text's tag must be an Integer. A tag of 1 selects the score text with the
        // content layout, and any other value selects the time text with the bottom layout.
        boolean z = ((Integer) tag).intValue() == 1;
        owner.onAnswerClicked(z ? owner.binding.scoreText : owner.binding.timeText, z ? owner.binding.contentLayout : owner.binding.bottomLayout, item, useBonus);
    }
}
