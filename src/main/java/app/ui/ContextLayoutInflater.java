/*
 * Layout inflater that passes views inflated from bare tag names to DrawableAttrResolver. Each
 * instance is built as a copy of a source inflater through the platform copy constructor, and
 * cloneInContext keeps this class. A bare name is looked up under the widget, webkit and app
 * packages in turn before the platform default is tried. InflaterWrapperFactory.wrap stacks two
 * layers: a WrappingInflater whose Factory2 is a CustomViewFactory built from the original
 * inflater, and an outer ContextLayoutInflater copied from that wrapper.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link LayoutInflater} that passes every view it creates to
 * {@link DrawableAttrResolver}.
 */
@SuppressWarnings({ "RedundantSuppression" })
public class ContextLayoutInflater extends LayoutInflater {
    public static ChangeQuickRedirect changeQuickRedirect;

  // Shared entry point for building the two-layer inflater.
  public static final InflaterWrapperFactory wrapperFactory = new InflaterWrapperFactory();

  // Tried in this order by onCreateView; the platform default handles names that none of these
  // prefixes resolve.
  public static final String[] widgetPrefixes = { "android.widget.", "android.webkit.", "android.app." };

  public ContextLayoutInflater(LayoutInflater original, Context newContext) {
    super(original, newContext);
  }

  public ContextLayoutInflater(LayoutInflater original, Context newContext, int marker) {
    super(original, newContext);
  }

  @NonNull
  @Override
  public final LayoutInflater cloneInContext(@NonNull Context newContext) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{newContext}, this, changeQuickRedirect, false, 2449, new Class[]{Context.class}, LayoutInflater.class);
    if (result.isSupported) {
	    return (LayoutInflater) result.result;
	}
    // Returning this class again means views inflated through a cloned inflater still get drawable
    // attributes applied.
    Intrinsics.checkNotNullParameter(newContext, "newContext"); 

    return new ContextLayoutInflater(this, newContext);
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull String name, @Nullable AttributeSet attrs) throws ClassNotFoundException {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{name,attrs}, this, changeQuickRedirect, false, 2450, new Class[]{String.class,AttributeSet.class}, View.class);
   if (result.isSupported) {
	    return (View) result.result;
	}

    View view;
    // Example: TextView resolves on the first prefix. WebView fails under android.widget and
    // resolves under android.webkit. SurfaceView misses all three prefixes and reaches the
    // platform default.
    for (String prefix : widgetPrefixes) {
      try {
        view = createView(name, prefix, attrs);
        if (view != null) {
          Intrinsics.checkNotNullExpressionValue(getContext(), "context");
          DrawableAttrResolver.INSTANCE.applyDrawableAttrs(getContext(), view, attrs);
          return view;
        }
      } catch (ClassNotFoundException ignored) {}
    }

    // A ClassNotFoundException from the platform default is not caught and reaches the caller.
    view = super.onCreateView(name, attrs);
    Intrinsics.checkNotNullExpressionValue(getContext(), "context");
    // Drawable attributes are applied on this fallback path too, so both paths treat the view the
    // same way.
    DrawableAttrResolver.INSTANCE.applyDrawableAttrs(getContext(), view, attrs);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return view;
  }

  @Override
  public final void setFactory(@NonNull Factory factory) {
    if (PatchProxy.proxy(new Object[]{factory}, this, changeQuickRedirect, false, 2451, new Class[]{Factory.class}, Void.TYPE).isSupported) {
	    return ;
	}
    // Null is rejected before the platform setter sees it; otherwise the call passes straight
    // through.
    Intrinsics.checkNotNullParameter(factory, "factory"); 

    super.setFactory(factory);
  }

  @Override
  public final void setFactory2(@NonNull Factory2 factory) {
    if (PatchProxy.proxy(new Object[]{factory}, this, changeQuickRedirect, false, 2452, new Class[]{Factory2.class}, Void.TYPE).isSupported) {
	    return ;
	}
    Intrinsics.checkNotNullParameter(factory, "factory"); 

    super.setFactory2(factory);
  }

  public static final class WrappingInflater extends ContextLayoutInflater {

    public WrappingInflater(@NonNull LayoutInflater original, @NonNull Context newContext) {
      super(original, newContext, 0);
      Intrinsics.checkNotNullParameter(original, "original"); 
      Intrinsics.checkNotNullParameter(newContext, "newContext"); 

      // The factory is set after the super constructor has copied the original inflater's state.
      setFactory2(new CustomViewFactory(original));
    }
  }

  public static final class InflaterWrapperFactory {
		  public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ContextLayoutInflater wrap(@NonNull LayoutInflater original, @NonNull Context newContext) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{original,newContext}, this, changeQuickRedirect, false, 2454, new Class[]{LayoutInflater.class,Context.class}, ContextLayoutInflater.class);
      if (result.isSupported) {
	    return (ContextLayoutInflater) result.result;
	}
      Intrinsics.checkNotNullParameter(original, "original"); 
      Intrinsics.checkNotNullParameter(newContext, "newContext"); 

      WrappingInflater wrappingInflater = new WrappingInflater(original, newContext);
      return new ContextLayoutInflater(wrappingInflater, newContext, 0);
    }
  }
}
