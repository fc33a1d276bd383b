package com.ixdabex.business.orderdata.kmp.contract.provider

import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.coroutines.flow.Flow

/**
 * Counts the stored orders of one state.
 */
interface OrdersCountProvider {
    suspend fun observeOrdersCount(state: OrderState): Flow<Int>
}
