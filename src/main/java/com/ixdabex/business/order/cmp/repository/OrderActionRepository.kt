/*
 * Declares the order data operations: running an OrderAction with its data, observing one order's
 * details, reading filtered or paged order lists and per-state counts, and clearing a cache. The
 * list and count reads return flows from suspending calls.
 */
package com.ixdabex.business.order.cmp.repository

import androidx.paging.PagingData
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.domain.OrderDomainModel
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListFilterData
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListPaginationData
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState
import kotlinx.coroutines.flow.Flow

interface OrderActionRepository {


    /**
     * The success and failure types are out-projected, so callers receive some subtype of the base
     * responses and must check which kind of result came back.
     */
    suspend fun performAction(action: OrderAction, data: BaseActionData): ApiResult<out BaseActionSuccessResponse, out BaseActionFailureResponse>
    /**
     * Unlike performAction, the failure side of this result may be null.
     */
    fun observeAction(orderId: String): Flow<ApiResult<com.ixdabex.business.order.cmp.model.domain.OrderDetailsDomainData, BaseActionFailureResponse?>>

    suspend fun getFilteredOrders(filter: OrderListFilterData): Flow<List<OrderDomainModel>>
    suspend fun getPagedOrders(pagination: OrderListPaginationData): Flow<PagingData<OrderItem>>

    suspend fun getOrderCount(state: OrderState): Flow<Int>
    fun clearCache()
}
