package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Stand-in for OkGo's HttpHeaders (see com.lzy.okgo.OkGo): named header values. */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public HttpHeaders(String key, String value) {
        put(key, value);
    }

    /**
     * Nulls are stored here, while OkGo skips them.
     */
    public void put(String key, String value) {
        headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        headersMap.putAll(headers.headersMap);
    }
}
