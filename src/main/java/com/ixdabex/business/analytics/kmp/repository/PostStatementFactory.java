/*
 * Sets POST as the method on methodTarget and returns an HttpStatement over requestBuilder and the
 * client; nothing is sent until that statement is executed.
 */
package com.ixdabex.business.analytics.kmp.repository;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpMethod;

public final class PostStatementFactory {
    public static HttpStatement preparePost(HttpMethod.Companion companion, HttpRequestBuilder methodTarget, HttpRequestBuilder requestBuilder, HttpClient client) {
        methodTarget.setMethod(companion.getPost());
        return new HttpStatement(requestBuilder, client);
    }
}
