package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo's request base (see com.lzy.okgo.OkGo): a POST with the common headers, as a
 * form, or as multipart when a File is among the params.
 */
public abstract class Request<T, R extends Request> {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        files.put(key, file);
        return (R) this;
    }

    public void execute(Callback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        okGo.runOnMain(() -> callback.onStart(this));
        okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                .headers(Headers.of(okGo.getCommonHeaders().headersMap)).post(body()).build();
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<>(null, e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (response.code() == 404 || response.code() >= 500) {
                        deliver(callback, new Response<>(null, new IOException("HTTP " + response.code()), response));
                    } else {
                        deliver(callback, new Response<>(callback.convertResponse(response), null, response));
                    }
                } catch (Throwable e) {
                    deliver(callback, new Response<>(null, e, response));
                } finally {
                    response.close();
                }
            }
        });
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach((key, value) -> form.add(key, value == null ? "" : value));
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        params.forEach((key, value) -> multipart.addFormDataPart(key, value == null ? "" : value));
        // Every file part is sent as application/octet-stream, while OkGo guesses the type from
        // the file name.
        files.forEach((key, file) -> multipart.addFormDataPart(key, file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream"))));
        return multipart.build();
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        OkGo.getInstance().runOnMain(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
