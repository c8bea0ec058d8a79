// Stand-in for AndroidEventBus's EventBus, written from this app's callers.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers {@code post(event, tag)} to every registered object's {@code @Subscriber} methods with
 * the same tag whose single parameter accepts the event's class.
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String LOG_TAG = "EventBus";

    private static final EventBus DEFAULT = new EventBus();

    private final CopyOnWriteArrayList<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    private ExecutorService asyncExecutor;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Adds the object's @Subscriber methods (its own and its superclasses'). Registering twice is a no-op. */
    public void register(Object subscriber) {
        if (subscriber == null) return;
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) return;
            }
            List<Subscription> found = new ArrayList<>();
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                String name = c.getName();
                if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) break;
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber annotation = m.getAnnotation(Subscriber.class);
                    if (annotation == null || Modifier.isStatic(m.getModifiers()) || m.isBridge()) continue;
                    Class<?>[] params = m.getParameterTypes();
                    if (params.length != 1) {
                        throw new IllegalArgumentException("@Subscriber method " + m + " must take one parameter");
                    }
                    if (overridden(found, m)) continue;
                    m.setAccessible(true);
                    found.add(new Subscription(subscriber, m, annotation.tag(), box(params[0]), annotation.mode()));
                }
            }
            subscriptions.addAll(found);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) return;
        synchronized (subscriptions) {
            List<Subscription> gone = new ArrayList<>();
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) {
                    s.active = false;
                    gone.add(s);
                }
            }
            subscriptions.removeAll(gone);
        }
    }

    /**
     * Only the tagged form of post is here, unlike AndroidEventBus, which also has a one-argument
     * post(event) that uses the default tag.
     */
    public void post(Object event, String tag) {
        if (event == null) return;
        for (Subscription s : subscriptions) {
            if (!s.tag.equals(tag) || !s.eventType.isInstance(event)) continue;
            deliver(s, event);
        }
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST:
                invoke(s, event);
                break;
            case ASYNC:
                executor().execute(() -> invoke(s, event));
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(s, event);
                } else {
                    mainHandler().post(() -> invoke(s, event));
                }
        }
    }

    /** A subscriber that throws is logged; the other subscribers still get the event. */
    private void invoke(Subscription s, Object event) {
        if (!s.active) return;
        try {
            s.method.invoke(s.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(LOG_TAG, "subscriber " + s.method + " failed on tag " + s.tag, e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(LOG_TAG, "cannot call " + s.method, e);
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    private synchronized ExecutorService executor() {
        if (asyncExecutor == null) {
            asyncExecutor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "EventBus-async");
                t.setDaemon(true);
                return t;
            });
        }
        return asyncExecutor;
    }

    private static boolean overridden(List<Subscription> found, Method m) {
        for (Subscription s : found) {
            if (s.method.getName().equals(m.getName())
                    && s.method.getParameterTypes()[0] == m.getParameterTypes()[0]) {
                return true;
            }
        }
        return false;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final Class<?> eventType;
        final ThreadMode mode;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, String tag, Class<?> eventType, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.eventType = eventType;
            this.mode = mode;
        }
    }
}
