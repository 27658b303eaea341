package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a screen whose helper (ActionBarHelper, LifecycleHelperKt) is released when it is destroyed (BaseActivity, BaseFragment, BaseBindingDialogFragment). */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepClass {
}
