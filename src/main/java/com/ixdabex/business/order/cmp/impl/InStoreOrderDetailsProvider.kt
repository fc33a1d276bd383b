/*
 * Fetches one in-store order over HTTP and turns its mixed list of response entities into one
 * display model. Entities are picked out by type: the order entity, item entities, transaction
 * entities and seller-update action entities. Actions are joined to item audits and transactions
 * by actionId to build the activity log. Money fields are truncated to whole hundredths with toInt
 * and then divided by 100. Cancellation reason texts come from the config store, with the bundled
 * constants as the fallback.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import com.ixdabex.business.order.cmp.constant.ReturnReasonsConstants
import com.ixdabex.business.order.cmp.model.config.ReturnReasonsConfig
import com.ixdabex.business.order.cmp.model.network.instore.InStoreItemUnitUpdateSubAction
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderActionEntity
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderEntity
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderItemEntity
import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderItemQuotationItemBreakup
import com.ixdabex.business.order.cmp.model.network.instore.InStoreTransactionEntity
import com.ixdabex.business.order.cmp.model.network.instore.brakeUp.InStoreDiscountBreakupEntity
import com.ixdabex.business.order.cmp.model.network.instore.brakeUp.InStoreRoundOffBreakupEntity
import com.ixdabex.business.order.cmp.model.network.response.InStoreOrderDetailsResponse
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderActivityLog
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderDetailsDisplayData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderLookup
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.json.Json

/**
 * Implementation of [InStoreOrderLookup] that fetches a single in-store order.
 *
 * Calls `GET apis/reverse-osmos/v1/in-store/order?orderId={orderId}`, picks the [InStoreOrderEntity]
 * out of the polymorphic entity list, and maps the entities to the UI-ready
 * [InStoreOrderDetailsDisplayData].
 */
class InStoreOrderDetailsProvider(
    private val httpClient: HttpClient,
    private val configStore: InStoreOrdersConfigStore,
    private val json: Json,
) : InStoreOrderLookup {
    /**
     * Returns Error(null) when the response is null, is marked unsuccessful, or has no order
     * entity. Otherwise it returns Success with the items, activity log and totals.
     */
    override suspend fun fetchOrderByNumber(orderId: String): ApiResult<InStoreOrderDetailsDisplayData, Nothing> {
        // The null default passed to safeApiCall is why the response is null-checked below.
        val response = safeApiCall<InStoreOrderDetailsResponse>(null) {
            httpClient.get("apis/reverse-osmos/v1/in-store/order?orderId=$orderId") {
                // Every header from getHeaders is appended to this request.
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
            }.body()
        }

        if (response == null || !response.success) return ApiResult.Error(null)

        val entities = response.data
        // The reasons are loaded before the order-entity check, so the config store is read even
        // when the call then returns an error.
        val cancelReasons = getItemCancellationReason()
        // A response without an order entity maps to the same error with no payload.
        val orderEntity = entities.find { it is InStoreOrderEntity } as? InStoreOrderEntity
            ?: return ApiResult.Error(null)
        // Items and transactions keep their response order, so display items and log entries
        // follow that order.
        val itemEntities = entities.filterIsInstance<InStoreOrderItemEntity>()
        val txnEntities = entities.filterIsInstance<InStoreTransactionEntity>()

        // Build a map of actionId -> (timestamp, reason) from action entities where the action type
        // is "SELLER_UPDATE_ORDER". The reason is read from the first item-unit-update sub-action's
        // `reason` field; falls back to the first predefined cancellation reason when missing.
        val defaultCancelReasonCode = ReturnReasonsConstants.reasons.reasons.first().code
        // Keyed by the action's entityId. A repeated entityId overwrites the earlier entry.
        val actionMap = mutableMapOf<String, Pair<Long?, String>>()
        val sellerUpdateActions = entities
            .filterIsInstance<InStoreOrderActionEntity>()
            .filter { it.data.actionType == "SELLER_UPDATE_ORDER" }

        for (action in sellerUpdateActions) {
            val reasonCode = action.data.actions
                ?.filterIsInstance<InStoreItemUnitUpdateSubAction>()
                ?.firstOrNull()
                ?.reason ?: defaultCancelReasonCode
            actionMap[action.entityId] = Pair(action.data.createdAt, reasonCode)
        }
        // This copy of the keys decides which item audits become activity log entries.
        val seenActionIds = actionMap.keys.toSet()

        // Build activity log entries for each item audit that belongs to a seller update action
        val activityLog = mutableListOf<InStoreOrderActivityLog>()
        // Each item maps to one InStoreOrderItem. As a side effect, its matching audit logs are
        // appended to activityLog, grouped per item in audit order.
        val displayItems = itemEntities.map { item ->
            val totalAmount = item.data.sellingPrice * item.data.itemUnits

            // Audits from action types other than SELLER_UPDATE_ORDER, or with unknown action ids,
            // are skipped.
            item.data.itemAudits.filter { audit -> seenActionIds.contains(audit.actionId) }
                .mapNotNull { audit ->
                    val breakUp = audit.quotation.breakUps
                        .filterIsInstance<InStoreOrderItemQuotationItemBreakup>()
                        .firstOrNull()
                    // The refund is the amount of the first transaction carrying the same
                    // actionId. Any later transactions with that id are ignored.
                    val updateTxn = txnEntities.firstOrNull { it.data.actionId == audit.actionId }
                    val refundAmount = updateTxn?.data?.amount

                    // An audit produces no log entry unless it has both an item quotation breakup
                    // and a matching transaction amount.
                    if (breakUp == null || refundAmount == null) return@mapNotNull null

                    // Prices are truncated before division. For example, a unitPrice of 4999.7
                    // gives 4999 and then 49.99.
                    InStoreOrderActivityLog(
                        actionId = audit.actionId,
                        name = item.data.name,
                        quantityDisplayText = "${item.data.measurement.baseMeasurement?.value ?: "0"} ${item.data.measurement.baseMeasurement?.measurementUnit}",
                        unitPrice = breakUp.unitPrice.toInt() / 100.00,
                        paidToCustomer = refundAmount.toInt() / 100.00,
                        quantity = breakUp.itemUnits,
                        reason = cancelReasons.reasons.find {
                            // A stored code not found in the loaded config gives an empty reason
                            // text.
                            it.code == (actionMap[audit.actionId]?.second
                                ?: defaultCancelReasonCode)
                        }?.displayText?.defaultValue ?: "",
                        createdAt = DateTimeUtil.formatRelativeDateTimeDefault(
                            actionMap[audit.actionId]?.first,
                        ) ?: "",
                    )
                }
                .let { logs -> activityLog.addAll(logs) }

            // Every item needs a non-null baseMeasurement, because the fields below dereference it
            // with !!. Whole measurement values print without decimals, so 500.0 "g" gives "500 g"
            // and 1.5 "kg" gives "1.5 kg". The unit name "default" prints as "unit". price is
            // sellingPrice times itemUnits, so 2500 and 3 give 7500, which is 75.0. For fractional
            // items, quantity is units times measurement value, so 2 and 0.5 give 1.0.
            InStoreOrderItem(
                itemId = item.data.itemId,
                imageUrl = ImageUrlUtil.buildPimageUrl(
                    imageId = item.data.images?.firstOrNull()?.url,
                    imageType = ImageType.LOGO_PREVIEW,
                ) ?: "",
                productName = item.data.name,
                unit = "${
                    if (item.data.measurement.baseMeasurement!!.value % 1 == 0f) {
                        item.data.measurement.baseMeasurement!!.value.toInt()
                    } else {
                        item.data.measurement.baseMeasurement!!.value
                    }
                } ${item.data.measurement.baseMeasurement!!.measurementUnit.takeUnless { it == "default" } ?: "unit"}",
                price = totalAmount.toInt() / 100.00,
                unitCount = item.data.itemUnits.toInt(),
                packPrice = item.data.price.toInt() / 100.00,
                pricePerUnit = item.data.sellingPrice.toInt() / 100.00,
                displayUnitVariant = "",
                quantity = if (item.data.allowFractionalQuantity) item.data.itemUnits * item.data.measurement.baseMeasurement!!.value else item.data.itemUnits,
                allowFractionalQuantity = item.data.allowFractionalQuantity,
                sellerSku = "",
                measurementUnit = item.data.measurement.baseMeasurement!!.measurementUnit,
                measurementValue = item.data.measurement.baseMeasurement!!.value,
                subCategory = "",
                childSkuUnit = "",
            )
        }

        // Payment mode: derive from the first transaction with payment collections, taking its first
        // non-empty paymentCollection mode. Defaults to "NA" when none is present.
        val paymentMode = txnEntities
            .firstOrNull { !it.data.paymentCollections.isNullOrEmpty() }
            ?.data?.paymentCollections
            ?.firstNotNullOfOrNull { it.paymentMode.takeIf { mode -> !mode.isNullOrEmpty() } }
            ?: "NA"

        // A missing phone number becomes an empty string.
        val mobileNumber = orderEntity.data.phoneNumber ?: ""

        val totalAmount = orderEntity.data.totalAmount
        // Discount breakups are summed, and those with flowType "REVERSE" are negated. For
        // example, 500 forward and 200 reverse give 300.
        val discount = orderEntity.data.aggregatedQuotation.breakUps
            ?.filterIsInstance<InStoreDiscountBreakupEntity>()
            ?.sumOf { (it.basePrice * if (it.flowType == "REVERSE") -1 else 1).toDouble() }

        // Round-off breakups use the same signed sum as the discount.
        val roundOff = orderEntity.data.aggregatedQuotation.breakUps
            ?.filterIsInstance<InStoreRoundOffBreakupEntity>()
            ?.sumOf { (it.basePrice * if (it.flowType == "REVERSE") -1 else 1).toDouble() }

        // Truncates toward zero to whole paise, then to rupees. For example, 1234.9 paise becomes
        // 1234, then 12.34, and -345.6 becomes -3.45. When breakUps is null, the value is 0.0.
        val discountValue = discount?.let { it.toInt() / 100.00 } ?: 0.0
        // The subtotal adds the already truncated item prices. It is not derived from the order's
        // totalAmount, so the two can differ.
        val subTotal = displayItems.sumOf { it.price }
        val roundOffValue = roundOff?.let { it.toInt() / 100.00 } ?: 0.0
        // The total comes from the order entity, not from subTotal, discount and roundOff.
        val totalAmountValue = totalAmount.toInt() / 100.00

        return ApiResult.Success(
            InStoreOrderDetailsDisplayData(
                mobileNumber = mobileNumber,
                paymentMode = paymentMode,
                subTotal = subTotal,
                discount = discountValue,
                roundOff = roundOffValue,
                totalAmount = totalAmountValue,
                items = displayItems,
                activityLogs = activityLog,
            ),
        )
    }

    /**
     * Returns the item cancellation reasons. It decodes the JSON saved in the config store, and
     * falls back to the bundled reasons when nothing is saved.
     */
    private suspend fun getItemCancellationReason(): ReturnReasonsConfig {
        return try {
            val savedConfig = configStore.readValue(InStoreOrdersConfigStore.itemCancelReasonsPref)
            if (savedConfig != null) {
                // A decode failure here is caught below, so bad stored JSON does not fail the
                // order fetch.
                json.decodeFromString<ReturnReasonsConfig>(savedConfig)
            } else {
                ReturnReasonsConstants.reasons
            }
        } catch (e: Exception) {
            // Any exception, from the store read or from decoding, yields the bundled reasons.
            ReturnReasonsConstants.reasons
        }
    }
}
