/*
 * Closes the chat screen when the bound text view is clicked. A second click on the same view
 * within 300 ms of the last one is dropped, and the last click time is kept per view through
 * ViewVisibilityUtils.
 */
package app.ui;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BackClickListener implements View.OnClickListener {
   public final View view;
   public final ChatActivity activity;
   public static ChangeQuickRedirect changeQuickRedirect;

   public BackClickListener(AppCompatTextView textView, ChatActivity activity) {
      this.view = textView;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // When a patch is registered in changeQuickRedirect, PatchProxy runs it instead and this
      // body is skipped.
      if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5240, new Class[]{View.class}, Void.TYPE).isSupported) {
         return;
      }

      // Ignore repeated clicks within 300 ms, except on checkable views.
      long currentTime = System.currentTimeMillis();
      if (currentTime - ViewVisibilityUtils.getLastClickTime(this.view) <= 300L && !(this.view instanceof Checkable)) {
         return;
      }

      // Recording the time before finishing means a quick double tap closes the screen only once.
      ViewVisibilityUtils.setLastClickTime(this.view, currentTime);
      AppCompatTextView textView = (AppCompatTextView)this.view;
      this.activity.finish();
   }
}
