package com.ixdabex.business.order.cmp.service

import android.content.Context
import com.ixdabex.business.utility.logger.Logger

/**
 * Holds the context and logger used to start and stop [OrderForegroundService].
 *
 * */
class OrderServiceStatusProvider(
    val context: Context,
    val logger: Logger
)
{
    companion object{
        /**
         * Logging tag from the class name, or empty when simpleName is null.
         */
        val TAG = OrderServiceStatusProvider::class.simpleName.orEmpty()
    }
}
