package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** Stand-in for MVPArms' App (library not served): an Application that hands out the AppComponent. */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
