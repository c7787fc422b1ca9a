package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

/** Stand-in for MVPArms' RxLifecycleUtils (library not served). */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream when the view's lifecycle subject emits the event (an ActivityEvent for an
     * ActivityLifecycleable view, a FragmentEvent for a FragmentLifecycleable one).
     */
    @SuppressWarnings("unchecked")
    public static <T, E> LifecycleTransformer<T> bindUntilEvent(@NonNull IView view, @NonNull E event) {
        Preconditions.checkState(view instanceof Lifecycleable, "%s is not Lifecycleable", view);
        return RxLifecycle.bindUntilEvent(((Lifecycleable<E>) view).provideLifecycleSubject(), event);
    }
}
