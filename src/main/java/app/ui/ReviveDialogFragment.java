package app.ui;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog the answer page's bottom icon opens (ShowDialogClickListener). Its content is not in
 * the sources and no caller shows it: it is a plain dialog (README, "Known gaps").
 */
public final class ReviveDialogFragment extends DialogFragment {
}
