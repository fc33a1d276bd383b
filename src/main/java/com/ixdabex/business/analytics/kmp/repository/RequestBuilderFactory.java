/*
 * Creates a new Ktor HttpRequestBuilder with its URL set from the given string, so each call
 * returns an independent builder.
 */
package com.ixdabex.business.analytics.kmp.repository;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;

public final class RequestBuilderFactory {
    public static HttpRequestBuilder createRequest(String url) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        HttpRequestKt.url(httpRequestBuilder, url);
        return httpRequestBuilder;
    }
}
