/*
 * Click handler for an answer button. It disables the content and bottom layouts so that no
 * further answer can be tapped. It then forwards the time text, the bottom layout, the question
 * and the animation flag to onAnswerClicked.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RewardClickListener2 implements View.OnClickListener {
   public final Question button;
   public final boolean withAnimation;
   public final AnswerFragment presenter;

   public RewardClickListener2(final AnswerFragment presenter, final boolean withAnimation, final Question button) {
      this.presenter = presenter;
      this.withAnimation = withAnimation;
      this.button = button;
   }

   @Override
   public final void onClick(final View view) {
      final AnswerFragment answerFragment = this.presenter;
      // For one placement, RewardAdCallback turns these two layouts back on at close or settle.
      answerFragment.binding.contentLayout.setEnabled(false);
      answerFragment.binding.bottomLayout.setEnabled(false);
      QuizOverlayBinding overlayBinding = answerFragment.binding;
      final ConstraintLayout layout = overlayBinding.bottomLayout;
      answerFragment.onAnswerClicked(overlayBinding.timeText, layout, button, withAnimation);
   }
}
