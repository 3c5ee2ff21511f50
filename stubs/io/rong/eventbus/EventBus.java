/*
 * Keeps subscribers in a copy-on-write list; each post finds by reflection their public onEvent
 * and onEventMainThread methods that accept the event, queueing onEventMainThread on the main
 * looper when posted elsewhere.
 */
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the RongCloud IM SDK's event bus (not served). Subscribers declare public one-argument
 * methods named onEvent (run on the posting thread) or onEventMainThread (run on the main thread);
 * post(event) calls every such method whose parameter type accepts the event.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber != null && !isRegistered(subscriber)) subscribers.add(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        for (Object o : subscribers) if (o == subscriber) return true;
        return false;
    }

    public void unregister(Object subscriber) {
        for (Object o : subscribers) if (o == subscriber) subscribers.remove(o);
    }

    public void post(final Object event) {
        if (event == null) return;
        for (final Object s : subscribers) {
            for (final Method m : handlers(s.getClass(), event.getClass())) {
                if (m.getName().equals("onEventMainThread") && Looper.myLooper() != Looper.getMainLooper()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The queued call runs later, so a subscriber unregistered in between
                            // is skipped.
                            if (isRegistered(s)) invoke(m, s, event);
                        }
                    });
                } else {
                    invoke(m, s, event);
                }
            }
        }
    }

    private static List<Method> handlers(Class<?> type, Class<?> eventType) {
        List<Method> found = new ArrayList<>();
        for (Method m : type.getMethods()) {
            String n = m.getName();
            if ((n.equals("onEvent") || n.equals("onEventMainThread")) && m.getParameterTypes().length == 1
                    && !Modifier.isStatic(m.getModifiers()) && m.getParameterTypes()[0].isAssignableFrom(eventType)) {
                found.add(m);
            }
        }
        return found;
    }

    private static void invoke(Method m, Object target, Object event) {
        try {
            m.setAccessible(true);
            m.invoke(target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            Log.e("EventBus", "subscriber failed", cause);
        } catch (IllegalAccessException e) {
            Log.e("EventBus", "cannot call " + m, e);
        }
    }
}
