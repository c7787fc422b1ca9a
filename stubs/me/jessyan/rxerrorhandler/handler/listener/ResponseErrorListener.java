package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

import androidx.annotation.NonNull;

/** Stand-in for RxErrorHandler's ResponseErrorListener (library not served): the app's handling of a failed request. */
public interface ResponseErrorListener {
    void handleResponseError(@NonNull Context context, @NonNull Throwable t);
}
