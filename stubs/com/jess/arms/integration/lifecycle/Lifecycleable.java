package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

/** Stand-in for MVPArms' Lifecycleable (library not served): a view whose lifecycle events the framework emits into a subject. */
public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
