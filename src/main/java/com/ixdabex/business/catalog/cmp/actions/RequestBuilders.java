package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.Composer;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;

import kotlin.jvm.functions.Function1;

public final class RequestBuilders {
    /**
     * The URL is set first and the caller's block runs after, so the block sees the parsed URL and
     * may change it.
     */
    public static HttpRequestBuilder buildRequest(String str, Function1 function1) {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
        HttpRequestKt.url(httpRequestBuilder, str);
        function1.invoke(httpRequestBuilder);
        return httpRequestBuilder;
    }

    // Closes the current replace group, opens a new one with the given key and reports whether the model changed.
    public static boolean restartReplaceGroupAndCheck(Composer composer, int key, PDPV2ViewModel pDPV2ViewModel) {
        // The end must come before the start, or the new group would nest instead of replacing.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(pDPV2ViewModel);
    }
}
