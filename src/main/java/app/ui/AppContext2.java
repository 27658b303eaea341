/*
 * Wraps the application context of whatever Context it is given and exposes the shared components
 * handed to its constructor as public fields. All fields but mainRequestHolder are final and set
 * once. The map and list are kept as the very instances passed in, so later changes made by the
 * caller show through here.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;

import java.util.List;
import java.util.Map;

/**
 * Application-level context that carries the shared components passed in at construction.
 */
public final class AppContext2 extends ContextWrapper {
  /**
   * One shared instance for the whole process, held in a static field rather than per context.
   */
  @VisibleForTesting
  public static final GenericTransitionOptions defaultTransitionOptions =
      new GenericTransitionOptions<>();

  public final ListenerRegistry diskConfig;
  public final int logLevel;
  public final Settings2 registry;
  public final AdRequest3.TargetFactory targetFactory;
  public final Map<Class<?>, TransitionOptions<?, ?>> classToTranscoder;

  public final ValueStore engine;
  public final ArrayPool arrayPool;
  public final DecodeOptions decodeOptions;
  public final List<RequestListener<Object>> requestListeners;

  /**
   * Starts null; the annotation states that reads and writes should hold this object's monitor.
   */
  @GuardedBy("this")
  @Nullable public EmptyBuilder mainRequestHolder;


  public AppContext2(
          @NonNull Context context,
          @NonNull ValueStore engine,
          @NonNull Settings2 registry,
          @NonNull ArrayPool jobPool,
          @NonNull MemoryCacheFactory factory,
          @NonNull ArrayMap<Class<?>, TransitionOptions<?, ?>> i2tArr,
          @NonNull List<RequestListener<Object>> reqLn,
          @NonNull DecodeOptions options,
          @NonNull ListenerRegistry diskConfig,
          int logLevel) {
    // Passing the application context up means this wrapper never keeps the given Activity or
    // Service alive.
    super(context.getApplicationContext());
    this.targetFactory = factory;
    this.engine = engine;
    this.registry = registry;
    this.arrayPool = jobPool;
    this.requestListeners = reqLn;
    this.classToTranscoder = i2tArr;
    this.decodeOptions = options;
    this.diskConfig =
        diskConfig;
    this.logLevel = logLevel;
  }

}
