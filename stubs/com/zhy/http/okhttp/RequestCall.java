/*
 * Stand-in, not the original library: what the builders' build() returns; execute sends the
 * request through okhttp3 asynchronously.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Enqueues the request. The callback runs on okhttp's thread: onResponse with the body of a
     * successful response, onError with the failure or with the status of an unsuccessful one.
     */
    public void execute(final StringCallback callback) {
        // Callbacks stay on okhttp's thread and always get id 0; the library posts them to the
        // main thread and passes the request's id.
        OkHttpUtils.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(call, e, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        callback.onResponse(response.body().string(), 0);
                    } else {
                        callback.onError(call, new IOException("HTTP " + response.code()), 0);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
