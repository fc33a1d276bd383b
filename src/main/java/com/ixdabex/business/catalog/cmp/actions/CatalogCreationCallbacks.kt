package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel
import kotlinx.coroutines.CompletableJob
import io.ktor.client.request.HttpRequestBuilder

/**
 * Runs one of several callbacks, chosen by [variant], on the captured [target].
 */
class CatalogCreationCallbacks(
    val target: Any?,
    val variant: Int,
) : (Any?) -> Any? {

    /**
     * Variants 0 and 1 return Unit. Any other variant completes the request's job with the
     * throwable.
     */
    override fun invoke(arg: Any?): Any? =
        when (variant) {
            0 -> {
                val query = arg as String
                (target as CustomCreationViewModel).onHsnQueryChanged(query)
                Unit
            }

            1 -> {
                // arg must be a non-null Int, and it is stored unchanged as the buy price level.
                val buyPrice = arg as Int
                (target as DisputeNoResolutionViewModel).onReasonSelected(buyPrice)
                Unit
            }

            else -> ((target as HttpRequestBuilder).executionContext as CompletableJob).run { if (arg == null) complete() else completeExceptionally(arg as Throwable); Unit }
        }
}
