/*
 * Holds the views of one dialog layout: a ConstraintLayout root, two RadiusEditText inputs, an
 * icon and a name label. The caller passes views it has already found to the constructor, and
 * getRoot returns the root unless a patch redirect supplies another view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class WithdrawDialogBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final RadiusEditText accountInput;

   @NonNull
   public final RadiusEditText nameInput;

   @NonNull
   public final ImageView platformIcon;

   @NonNull
   public final TextView platformName;

   /**
    * Stores the given views as they are; the fields are final, so a binding keeps the same views
    * for its whole life.
    */
   public WithdrawDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusEditText accountInput, @NonNull RadiusEditText nameInput, @NonNull ImageView platformIcon, @NonNull TextView platformName) {
      this.rootView = rootView;
      this.accountInput = accountInput;
      this.nameInput = nameInput;
      this.platformIcon = platformIcon;
      this.platformName = platformName;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // The PatchProxy redirect is checked first; when a patch handles the call, its result is
      // cast to View and rootView is skipped.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3775, new Class[0],
              View.class);
      if (result.isSupported) {
         return (View) result.result;
      }
      return this.rootView;
   }
}
