/*
 * Suspends, checking every timeMillis, until the condition returns true.
 */
package com.ixdabex.business.framework.base.kmp.util

import kotlinx.coroutines.delay

suspend fun delayUntilTrue(timeMillis: Long, condition: suspend () -> Boolean) {
    while (!condition()) {
        delay(timeMillis)
    }
}
