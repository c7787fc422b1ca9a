/**
 * Stand-in for CheckVersionLib's DownloadBuilder (library not served). executeMission requests the version
 * URL with OkHttp (sent to the stub server when the system property stub.server is set, the original host
 * in header X-Stub-Host), hands the body to the listener and shows the update dialog for the UIData it
 * returns. The download itself is not done: confirming only closes the dialog.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final String requestUrl;
    private final RequestVersionListener requestListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private OnCancelListener onCancelListener;

    DownloadBuilder(String requestUrl, RequestVersionListener requestListener) {
        this.requestUrl = requestUrl;
        this.requestListener = requestListener;
    }

    /** Nothing is downloaded here, so there is no earlier download to redo. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        HttpUrl url = HttpUrl.get(requestUrl);
        Request.Builder request = new Request.Builder();
        String stub = System.getProperty("stub.server");
        if (stub != null) {
            HttpUrl server = HttpUrl.get(stub);
            request.header("X-Stub-Host", url.host());
            url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        }
        new OkHttpClient().newCall(request.url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> requestListener.onRequestVersionFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (!ok) {
                        requestListener.onRequestVersionFailure(body);
                        return;
                    }
                    UIData data = requestListener.onRequestVersionSuccess(body);
                    if (data != null) {
                        showVersionDialog(context, data);
                    }
                });
            }
        });
    }

    private void showVersionDialog(Context context, UIData data) {
        Dialog dialog;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, data);
            View commit = dialog.findViewById(context.getResources().getIdentifier("versionchecklib_version_dialog_commit", "id", context.getPackageName()));
            View cancel = dialog.findViewById(context.getResources().getIdentifier("versionchecklib_version_dialog_cancel", "id", context.getPackageName()));
            if (commit != null) {
                commit.setOnClickListener(v -> dialog.dismiss());
            }
            if (cancel != null) {
                cancel.setOnClickListener(v -> dialog.cancel());
            }
        } else {
            dialog = new AlertDialog.Builder(context).setTitle(data.getTitle()).setMessage(data.getContent())
                    .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, (d, w) -> d.cancel()).create();
        }
        dialog.setOnCancelListener(d -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
        dialog.show();
    }
}
