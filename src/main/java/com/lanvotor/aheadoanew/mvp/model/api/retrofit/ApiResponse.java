/*
 * Declares two callbacks: one takes a parsed response of type T, the other takes a failure.
 */
package com.lanvotor.aheadoanew.mvp.model.api.retrofit;

public class ApiResponse<T> {
    public interface ErrorListener {
        public void onErrorResponse(final Throwable error);
    }

    public interface Listener<T> {
        public void onResponse(final T response);
    }
}
