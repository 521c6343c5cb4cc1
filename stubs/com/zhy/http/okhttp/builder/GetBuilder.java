/*
 * Stand-in, not the original library: builds a GET of a whole URL for okhttp3.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.RequestCall;

import okhttp3.Request;

public class GetBuilder {

    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Throws IllegalArgumentException for a URL that okhttp3 cannot parse.
     */
    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).build());
    }
}
