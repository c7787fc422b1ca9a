package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import androidx.annotation.Nullable;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Stand-in for RxErrorHandler's RxErrorHandler (library not served): hands each error to the app's listener. */
public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(Context context, @Nullable ResponseErrorListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void handleError(Throwable t) {
        if (mListener != null) mListener.handleResponseError(mContext, t);
    }
}
