package com.ixdabex.business.order.cmp.contract

import androidx.navigation.NavController
import com.ixdabex.business.order.provider.OrderNavigator
import com.ixdabex.business.order.cmp.model.OrderOverviewSnapshot
import kotlinx.coroutines.flow.Flow

interface OrderScreenContract {
    fun clearState()

    /**
     * Emitted snapshots may be null, so collectors must handle null.
     */
    suspend fun loadOrders(): Flow<OrderOverviewSnapshot?>

    suspend fun syncOrders()

    /** The count of open disputes. */
    suspend fun observeOrders(): Flow<Int>

    fun onResume()

    fun onStart()

    fun onStop()

    fun buildRoute(navController: NavController): OrderNavigator

    suspend fun refreshOrders()
}
