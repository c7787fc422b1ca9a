package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Stand-in for MVPArms' EventBusManager (library not served): registers a subscriber with the
 * default EventBus only when its class declares an {@code @Subscribe} method, since EventBus
 * refuses subscribers without one.
 */
public final class EventBusManager {
    private EventBusManager() {
    }

    public static void register(Object subscriber) {
        if (hasSubscribeMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    private static boolean hasSubscribeMethod(Class<?> clazz) {
        // Framework classes (java.*, android.*, androidx.*) are skipped, as EventBus does.
        for (Class<?> c = clazz; c != null && !c.getName().startsWith("java") && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }
}
