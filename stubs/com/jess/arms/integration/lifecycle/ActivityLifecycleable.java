package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/** Stand-in for MVPArms' ActivityLifecycleable (library not served): receives ActivityEvents from ActivityLifecycle. */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
