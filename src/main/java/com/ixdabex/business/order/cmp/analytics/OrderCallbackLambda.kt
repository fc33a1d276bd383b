/*
 * Bundles several unrelated callbacks into one function class. The payload and kind are fixed at
 * construction. invoke casts both to the types that kind expects, so a mismatched pair throws
 * ClassCastException at call time. Kinds 0 to 2 return Unit, while kind 3 and every other kind
 * return the wrapped lambda's result.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel
import com.ixdabex.business.storedata.cmp.repository.impl.BusinessEntityRepository
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.http.HeadersBuilder

// Shared function object; [kind] selects which callback runs with [payload].
class OrderCallbackLambda(val payload: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.query, payload as String)
            }

            1 -> {
                val vm = payload as OrderCameraScreenViewModel
                @Suppress("UNCHECKED_CAST")
                when (input) {
                    is ApiResult.Success<*> -> {
                        // The new image goes to the front, so [a, b] becomes [new, a, b].
                        vm.attachedImages.value = listOf(input.data as ImageDetails) + vm.attachedImages.value
                        // Capturing is cleared on success and on error, and any other input leaves
                        // it unchanged.
                        vm.isCapturingState.value = false
                    }
                    is ApiResult.Error<*> -> vm.isCapturingState.value = false
                }
            }

            2 -> {
                (input as HeadersBuilder).set(
                    "X-Device-Fingerprint",
                    (payload as BusinessEntityRepository).deviceIdentifier.generateDeviceIdSync()
                )
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                return (payload as SSEConfig.() -> Unit)(input as SSEConfig)
            }

            else -> {
                // Any kind outside 0 to 3, negatives included, ignores input and calls payload as
                // a no-argument lambda.
                @Suppress("UNCHECKED_CAST")
                return (payload as () -> Any?)()
            }
        }
        return Unit
    }
}
