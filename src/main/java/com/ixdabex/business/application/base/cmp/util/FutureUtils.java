/*
 * Fails the future with the given error; the returned boolean is dropped, so an already completed
 * future stays unchanged.
 */
package com.ixdabex.business.application.base.cmp.util;

import java.util.concurrent.CompletableFuture;

public final class FutureUtils {
    public static void completeWithError(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }
}
