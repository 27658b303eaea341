/*
 * Delivers posted events to subscriber methods by reflection. register scans the subscriber's
 * class chain for annotated methods and files each one as an EventCallback into a priority-ordered
 * list per event type, while typesBySubscriber records which lists unregister must clean. post
 * walks the event's class, superclasses and interfaces, and postToSubscription picks direct
 * invocation, the main-thread poster, the background runner or the thread pool for each callback.
 * Both maps are guarded by the bus's own monitor, and the per-type lists are copy-on-write so
 * delivery can iterate them outside the lock. Queued deliveries return through
 * invokeSubscriber(PendingPost), which drops them once the callback is inactive.
 */
package app.ui;

import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

/**
 * The app's event bus, the one its pieces in this package are built around: subscribers register
 * (EventBusUtils, AnimationObjectRegistry for classes marked {@link ActivityMarker}) and receive the
 * events posted to them in their methods marked {@link Subscribe}, on the thread the annotation's
 * ThreadMode asks for: the main thread through {@link BatchedMessageHandler}, a background thread
 * through {@link EventDispatchLoop}, queued as {@link PendingPost}s in {@link NodeQueue}s.
 */
public final class EventBus {
    /**
     * Volatile so the double-checked locking in getDefault never hands another thread a bus that
     * is only partly constructed.
     */
    public static volatile EventBus defaultInstance;

    /**
     * Static, so every bus shares it; it logs unknown unregisters, events without subscribers and
     * subscriber methods that threw.
     */
    public static Logger2 logger = new Logger2.AndroidLogger();

    // The event types each registered subscriber listens to
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    /**
     * Each list stays sorted by descending priority; copy-on-write lets post and unregister
     * iterate while register inserts.
     */
    public final Map<Class<?>, CopyOnWriteArrayList<EventCallback>> subscriptionsByEventType = new HashMap<>();
    /**
     * Queue for MAIN and MAIN_ORDERED deliveries made off the main thread or deliberately
     * deferred.
     */
    public final BatchedMessageHandler mainPoster = new BatchedMessageHandler(this, Looper.getMainLooper());
    /**
     * The single background runner; its queue and running flag are changed only while holding its
     * own monitor (see enqueueBackground).
     */
    public final EventDispatchLoop backgroundPoster = new EventDispatchLoop(this);
    /**
     * Starts the background runner and runs every delivery whose thread mode falls to the default
     * branch; threads are made on demand and reused.
     */
    public final ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * The unlocked read is the fast path; the second read under the class lock stops two racing
     * threads from each creating a bus.
     */
    public static EventBus getDefault() {
        EventBus instance = defaultInstance;
        if (instance == null) {
            synchronized (EventBus.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventBus();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    /**
     * Reflection runs before the lock is taken; a subscriber with no annotated methods throws
     * there, before either map changes.
     */
    public final void register(Object subscriber) {
        List<EventCallback> callbacks = findSubscriberMethods(subscriber);
        synchronized (this) {
            for (EventCallback callback : callbacks) {
                CopyOnWriteArrayList<EventCallback> subscriptions = subscriptionsByEventType.get(callback.eventType);
                if (subscriptions == null) {
                    subscriptions = new CopyOnWriteArrayList<>();
                    subscriptionsByEventType.put(callback.eventType, subscriptions);
                } else if (subscriptions.contains(callback)) {
                    throw new SubscriberException("Subscriber " + subscriber.getClass() + " already registered to event " + callback.eventType);
                }
                // Inserts after every callback of equal or higher priority, so higher priorities
                // run first and equal ones keep registration order; with priorities [5, 0, 0], a
                // new 0 lands at 3 and a new 3 at 1.
                int position = 0;
                while (position < subscriptions.size() && subscriptions.get(position).priority >= callback.priority) {
                    position++;
                }
                subscriptions.add(position, callback);
                // A type is appended once per callback, so two methods taking the same event list
                // it twice; unregister's second pass over it simply finds nothing left.
                List<Class<?>> types = typesBySubscriber.get(subscriber);
                if (types == null) {
                    types = new ArrayList<>();
                    typesBySubscriber.put(subscriber, types);
                }
                types.add(callback.eventType);
            }
        }
    }

    /**
     * Looks the subscriber up through its own equals and hashCode.
     */
    public final synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    public final synchronized void unregister(Object subscriber) {
        List<Class<?>> types = typesBySubscriber.remove(subscriber);
        // Unregistering an unknown or already-unregistered subscriber only logs a warning.
        if (types == null) {
            logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + subscriber.getClass());
            return;
        }
        for (Class<?> eventType : types) {
            List<EventCallback> subscriptions = subscriptionsByEventType.get(eventType);
            if (subscriptions == null) {
                continue;
            }
            // The loop walks a snapshot, so removing from the copy-on-write list inside it is
            // allowed.
            for (EventCallback callback : subscriptions) {
                if (callback.subscriber == subscriber) {
                    // Cleared before removal so a PendingPost already queued for this callback is
                    // dropped when it comes up.
                    callback.active = false;
                    subscriptions.remove(callback);
                }
            }
        }
    }

    /** Hands the event to every subscriber of its class, its superclasses and its interfaces. */
    public final void post(Object event) {
        // Only decides whether the FINE "no subscribers" line is logged.
        boolean found = false;
        for (Class<?> eventType : eventTypesOf(event.getClass())) {
            CopyOnWriteArrayList<EventCallback> subscriptions;
            // Only the lookup is locked; subscribers run outside it, so other threads aren't held
            // up meanwhile.
            synchronized (this) {
                subscriptions = subscriptionsByEventType.get(eventType);
            }
            if (subscriptions == null || subscriptions.isEmpty()) {
                continue;
            }
            found = true;
            for (EventCallback callback : subscriptions) {
                postToSubscription(callback, event);
            }
        }
        if (!found) {
            logger.log(Level.FINE, "No subscribers registered for event " + event.getClass());
        }
    }

    /** Delivers a queued event unless its subscriber has unregistered meanwhile. */
    public final void invokeSubscriber(PendingPost pendingPost) {
        // Set false by unregister.
        if (pendingPost.subscription.active) {
            invokeSubscriber(pendingPost.subscription, pendingPost.event);
        }
    }

    /**
     * An exception thrown by the subscriber method is unwrapped and logged, so the remaining
     * subscribers still receive the event.
     */
    public final void invokeSubscriber(EventCallback callback, Object event) {
        try {
            callback.method.invoke(callback.subscriber, event);
        } catch (InvocationTargetException e) {
            logger.logWithThrowable(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class " + callback.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private void postToSubscription(EventCallback callback, Object event) {
        // A thread without a looper yields null here and counts as not main.
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        switch (callback.threadMode) {
            // Runs synchronously on the posting thread.
            case POSTING:
                invokeSubscriber(callback, event);
                break;
            // Direct when already on the main thread, otherwise queued to it.
            case MAIN:
                if (isMainThread) {
                    invokeSubscriber(callback, event);
                } else {
                    mainPoster.enqueue(event, callback);
                }
                break;
            // Always queued, even from the main thread, so delivery comes after post returns.
            case MAIN_ORDERED:
                mainPoster.enqueue(event, callback);
                break;
            // From the main thread the event goes to the single background runner; from any other
            // thread it runs right there.
            case BACKGROUND:
                if (isMainThread) {
                    enqueueBackground(callback, event);
                } else {
                    invokeSubscriber(callback, event);
                }
                break;
            // Every other mode gets its own pool task, whatever the calling thread.
            default:
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        invokeSubscriber(callback, event);
                    }
                });
                break;
        }
    }

    private void enqueueBackground(EventCallback callback, Object event) {
        PendingPost pendingPost = PendingPost.obtain(event, callback);
        // Offer and flag check share one lock, so only one runner is started; while running stays
        // true, later posts only join its queue.
        synchronized (backgroundPoster) {
            backgroundPoster.queue.offer(pendingPost);
            if (!backgroundPoster.running) {
                backgroundPoster.running = true;
                executorService.execute(backgroundPoster);
            }
        }
    }

    private static List<Class<?>> eventTypesOf(Class<?> eventClass) {
        List<Class<?>> types = new ArrayList<>();
        for (Class<?> clazz = eventClass; clazz != null; clazz = clazz.getSuperclass()) {
            types.add(clazz);
            addInterfaces(types, clazz.getInterfaces());
        }
        return types;
    }

    /**
     * The contains check lists an interface reached by two paths once and skips re-walking its
     * parents.
     */
    private static void addInterfaces(List<Class<?>> types, Class<?>[] interfaces) {
        for (Class<?> type : interfaces) {
            if (!types.contains(type)) {
                types.add(type);
                addInterfaces(types, type.getInterfaces());
            }
        }
    }

    /** The public one-argument methods marked {@link Subscribe} of the subscriber's class and its app superclasses. */
    private static List<EventCallback> findSubscriberMethods(Object subscriber) {
        List<EventCallback> callbacks = new ArrayList<>();
        // Holds "methodName>eventClass" keys of methods already taken, e.g.
        // "onEvent>app.ui.ExitLoginEvent".
        List<String> signatures = new ArrayList<>();
        // Walks upward from the concrete class, so a subclass override is seen before the method
        // it overrides.
        for (Class<?> clazz = subscriber.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            String name = clazz.getName();
            // Stops at the first platform class; its methods and those above it are never
            // examined.
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null) {
                    continue;
                }
                Class<?>[] parameterTypes = method.getParameterTypes();
                // A misdeclared annotated method fails the whole registration rather than being
                // skipped.
                if (parameterTypes.length != 1 || (method.getModifiers() & Modifier.PUBLIC) == 0
                        || (method.getModifiers() & (Modifier.STATIC | Modifier.ABSTRACT)) != 0) {
                    throw new SubscriberException("@Subscribe method " + name + "." + method.getName()
                            + " must be public, non-static and non-abstract and have exactly 1 parameter");
                }
                String signature = method.getName() + ">" + parameterTypes[0].getName();
                // Same name and event type as a method seen lower in the chain; overloads taking
                // other event types are kept.
                if (signatures.contains(signature)) {
                    // Overridden in a subclass already seen
                    continue;
                }
                signatures.add(signature);
                callbacks.add(new EventCallback(subscriber, method, parameterTypes[0], subscribe.threadMode(), subscribe.priority()));
            }
        }
        // A subscriber with nothing to receive is rejected instead of being registered empty.
        if (callbacks.isEmpty()) {
            throw new SubscriberException("Subscriber " + subscriber.getClass()
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        return callbacks;
    }
}
