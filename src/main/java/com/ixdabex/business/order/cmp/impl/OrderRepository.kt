/*
 * Runs order actions through the action handler, then polls the local order store until the
 * order's resolved state moves forward, and reports success only once that change is seen. It also
 * exposes filtered order lists, paged order items, order counts and order details as flows. A
 * shared state flow of pending order ids is filled while an action runs. It is combined into the
 * filtered-list and details flows, so each order can carry an in-progress flag. Each mapped order
 * is given the current fulfilment centre's location, looked up again for every order.
 */
package com.ixdabex.business.order.cmp.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.domain.OrderDetailsDomainData
import com.ixdabex.business.order.cmp.model.domain.OrderDomainModel
import com.ixdabex.business.order.cmp.model.ui.OrderTimerType
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.OrderItemMapper
import com.ixdabex.business.order.cmp.util.toOrderDomainModel
import com.ixdabex.business.orderdata.kmp.contract.OrderDataGateway
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.orderdata.kmp.contract.provider.OrdersProviders
import com.ixdabex.business.orderdata.kmp.impl.provider.OrdersPagingSource
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.action.GenericActionFailureCode
import com.ixdabex.business.orderdata.kmp.model.action.GenericActionFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.invoice.CaptureInvoiceNumberActionData
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListFilterData
import com.ixdabex.business.orderdata.kmp.model.filter.OrderListPaginationData
import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.orderdata.kmp.util.OrderStateMapper
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.vault.kmp.dao.OrderDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class OrderRepository(
    private val orderDataProvider: OrdersProviders,
    private val actionHandler: OrderActionHandler,
    private val orderDataStore: OrderDataGateway,
    private val syncPointersDataStore: SyncPointersDataStore,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val logger: Logger,
    private val vaultDao: OrderDao,
) : OrderActionRepository {

    private companion object {
        private val TAG = OrderRepository::class.simpleName ?: ""
    }

    /**
     * Ids of orders whose action is running. The + below appends without checking, so a second
     * call for the same id adds a duplicate, and the first call to finish clears every copy.
     */
    private val pendingOrderIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * Read-only view of the pending ids that still replays the latest list to new collectors,
     * because the source is a StateFlow.
     */
    val pendingOrderIdsFlow = pendingOrderIds.asSharedFlow()

    override fun clearCache() {
        // Fire-and-forget: the method returns before anything is cleared. Inside the coroutine,
        // sync pointers are cleared before the stored orders.
        CoroutineScope(Dispatchers.IO).launch {
            syncPointersDataStore.clearData()
            orderDataStore.clearAllOrdersData()
        }
    }

    override suspend fun performAction(
        action: OrderAction,
        data: BaseActionData
    ): ApiResult<BaseActionSuccessResponse, BaseActionFailureResponse> {
        val orderId = data.orderId
        // Falls back to an empty id when no current fulfilment centre is known.
        val fcId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: ""
        // Snapshot taken before the action runs, so later reads are compared against the
        // pre-action state.
        val currOrder = orderDataStore.fetchOrderData(orderId, fcId)

        // mark the order as in progress while the action is handled
        pendingOrderIds.value = pendingOrderIds.value + orderId
        // The id was added just before this call, so observers see the order as in progress for
        // the whole handler call and the polling that follows.
        val omsResponse = actionHandler.handleAction(action, data)
        // Invoice capture returns the handler's result as is, success or failure, without waiting
        // for any state change.
        if (data is CaptureInvoiceNumberActionData) {
            removeOrderId(orderId)
            return omsResponse
        }
        // when api failed, return OMS failure
        if (omsResponse !is ApiResult.Success) {
            logger.logDebug(TAG, "Failed from OMS for order: orderId $orderId")
            removeOrderId(orderId)
            return omsResponse
        }
        // Checked only after a successful handler call. An order missing from the store before the
        // action gives ORDER_NOT_PRESENT_IN_DB even though the handler succeeded.
        if (currOrder == null) {
            removeOrderId(orderId)
            return ApiResult.Error(
                GenericActionFailureResponse(GenericActionFailureCode.ORDER_NOT_PRESENT_IN_DB.toString())
            )
        }
        // current state
        val currState = OrderStateMapper.resolveOrderState(
            currOrder.orderState,
            currOrder.fulfillmentState,
            currOrder.deliveryFulfillmentState,
            currOrder.tspFulfillmentState
        )

        // fetch orderData until its state moves forward or the wait times out
        var waitedMillis = 0L
        var latestOrderData: OrderData? = null
        // The first re-read happens only after an initial 500 ms wait.
        delay(500L)
        waitedMillis += 500L

        while (true) {
            // The centre id is read again on every pass, so a centre change during the wait makes
            // later reads use the new id.
            val currentFcId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: ""
            latestOrderData = orderDataStore.fetchOrderData(orderId, currentFcId)
            // If the order is no longer found, the loop breaks out to the not-present error at the
            // end of the method.
            val orderData = latestOrderData ?: break
            val updatedOrderState = OrderStateMapper.resolveOrderState(orderData.orderState, orderData.fulfillmentState, orderData.deliveryFulfillmentState, orderData.tspFulfillmentState)

            // "Forward" means a higher enum ordinal, so this depends on the declaration order of
            // OrderState. An equal or lower state keeps the loop polling.
            val hasMovedForward = updatedOrderState.ordinal > currState.ordinal
            if (hasMovedForward) {
                removeOrderId(orderId)
                logger.logDebug(
                    TAG,
                    "Order state changed in DB for orderId $orderId:: Old state $currState, new state $updatedOrderState"
                )
                return omsResponse
            }

            // waitedMillis is 500 × n on the n-th read. 30000 is not greater than 30000, so the
            // timeout fires on the 61st read, after about 30.5 s of delays plus fetch time.
            if (waitedMillis > 30000L) {
                logger.logDebug(
                    TAG,
                    "Success from OMS buy couldn't get TStore update before timeout. Hence consider it an error. " +
                            "orderId $orderId:: Old state $currState"
                )
                removeOrderId(orderId)
                return ApiResult.Error(
                    GenericActionFailureResponse(GenericActionFailureCode.ORDER_STATE_UPDATE_TIMEOUT.toString())
                )
            }
            delay(500L)
            waitedMillis += 500L
        }

        // Reached only through the break, when a re-read returns no order.
        removeOrderId(orderId)
        val errorResponse = ApiResult.Error(
            GenericActionFailureResponse(GenericActionFailureCode.ORDER_NOT_PRESENT_IN_DB.toString())
        )
        return errorResponse
    }

    override suspend fun getFilteredOrders(data: OrderListFilterData): Flow<List<OrderDomainModel>> {
        // With no current centre, this returns an empty flow that completes without emitting.
        val fcId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
            ?: return flow { }
        val provider = orderDataProvider.filteredOrdersProvider
        val ordersFlow = provider.getOrderList(data, runBlocking { fcId })
        logger.logDebug(TAG, "getOrderList called with $data")
        // Emits again whenever the order list or the pending ids change, so starting or finishing
        // an action re-maps the whole list.
        return combine(ordersFlow, pendingOrderIdsFlow) { vaultOrderList, progressIds ->
            logger.logDebug(TAG, "ordersFlow.combine callback")
           return@combine vaultOrderList.mapNotNull { vaultOrder ->
               val fcLocation = getFulfilmentCentreLocation()
               val timerType = if (vaultOrder.isPrescriptionOrder) {
                   OrderTimerType.PHARMA_ORDER
               } else {
                   OrderTimerType.NORMAL_ORDER
               }
               // mapNotNull drops any order whose conversion returns null. The pending ids let the
               // model mark orders whose action is running.
               vaultOrder.toOrderDomainModel(progressIds, fcLocation, timerType)
            }
        }
    }

    override suspend fun getPagedOrders(data: OrderListPaginationData): Flow<PagingData<OrderItem>> {
        val fcId = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id
            ?: return flow { }
        // Page size comes from data.maxOrders. The factory builds a new paging source on every
        // invalidation, set up with the same pagination data and centre id.
        val pager = Pager(PagingConfig(pageSize = data.maxOrders, enablePlaceholders = false)) {
            OrdersPagingSource(vaultDao).apply {
                this.paginationData = data
                this.fcId = fcId
            }
        }
        return pager.flow.map { pagingData ->
            pagingData.map { DbOrderModel ->
                val fcLocation = getFulfilmentCentreLocation()
                val timerType = if (DbOrderModel.isPrescriptionOrder) {
                    OrderTimerType.PHARMA_ORDER
                } else {
                    OrderTimerType.NORMAL_ORDER
                }
                // Receives an empty pending-id list instead of pendingOrderIds, so these paged
                // items are not tied to running actions.
                DbOrderModel.toOrderDomainModel(emptyList(), fcLocation, timerType)!!
            }.map { orderDomainModel ->
                 OrderItemMapper.toOrderItem(orderDomainModel = orderDomainModel)
            }
        }
    }

    /**
     * Delegates directly to the refresh provider's count flow for the given state.
     */
    override suspend fun getOrderCount(state: OrderState): Flow<Int> =
        orderDataProvider.refreshOrdersProvider.observeOrdersCount(state)

    /**
     * Combined with the pending ids so isPrimaryActionInProgress turns true while performAction is
     * handling this order and turns false when it returns.
     */
    override fun observeAction(orderId: String): Flow<ApiResult<OrderDetailsDomainData, BaseActionFailureResponse?>> {
        val provider = orderDataProvider.orderDetailsApiProvider
        return provider.getOrderDetailsFromAPI(orderId)
            .combine(pendingOrderIds) { apiResult, progressIds ->
                when (apiResult) {
                    is ApiResult.Success -> {
                        // A success with null data becomes Error(null). API errors below likewise
                        // drop their details and carry null.
                        val orderDetailsData = apiResult.data ?: return@combine ApiResult.Error<BaseActionFailureResponse?>(null)
                        val orderDetailsDomainData = OrderDetailsDomainData(
                            orderDetailsData = orderDetailsData,
                            isPrimaryActionInProgress = progressIds.contains(orderId)
                        )
                        ApiResult.Success<OrderDetailsDomainData>(orderDetailsDomainData)
                    }

                    is ApiResult.Error -> ApiResult.Error<BaseActionFailureResponse?>(null)
                    ApiResult.Loading -> ApiResult.Loading
                }
            }
    }

    /**
     * Falls back to Location(0.0, 0.0) when there is no current centre, address or location.
     */
    private suspend fun getFulfilmentCentreLocation() =
        fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.address?.location
            ?: Location(0.0, 0.0)
    /**
     * Removes every occurrence of the id, including duplicates left by overlapping calls.
     */
    private fun removeOrderId(orderId: String) {
        pendingOrderIds.value = pendingOrderIds.value.filter { it != orderId }
    }
}
