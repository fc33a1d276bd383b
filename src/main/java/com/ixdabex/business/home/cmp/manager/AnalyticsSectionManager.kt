/*
 * Builds the home screen's analytics cards for the current fulfilment centre by merging its stored
 * performance metrics with a saved display configuration. fetchAnalyticsData reads the cached
 * centre and the feature gate, copies the seven metrics into analyticsState, and asks the
 * repository for fresh details when any metric is zero. It then decodes the configuration JSON and
 * turns each entry into a formatted value, a visibility flag, a position and a performance colour.
 * The getDoubleMetric and getLongMetric helpers read analyticsState, so they only give real values
 * after the state is filled earlier in the same call.
 */
package com.ixdabex.business.home.cmp.manager

import com.ixdabex.business.home.cmp.chimera.HomeAnalyticsConfig
import com.ixdabex.business.home.cmp.chimera.HomeConfigPreferenceStore
import com.ixdabex.business.home.cmp.model.AnalyticsSectionData
import com.ixdabex.business.home.cmp.model.enums.AnalyticsPerformance
import com.ixdabex.business.home.cmp.model.ui.AnalyticsUiModel
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlin.math.pow
import kotlin.math.round

class AnalyticsSectionManager(
    private val analyticsPreferenceStore: HomeConfigPreferenceStore,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val fulfilmentCenterRepository: FulfilmentCenterRepository,
    private val featureGatesData: FulfilmentCentreLevelFeatureGatesData,
) {

    /**
     * Holds the metric snapshot for the latest fetch; it is replaced on every call and read by
     * both metric helpers.
     */
    private val analyticsState = MutableStateFlow<AnalyticsSectionData?>(null)
    /**
     * Both public flows are rewritten at the start of each fetch and then used in the visibility
     * rules below.
     */
    val isBuyerDeliveryAvailable = MutableStateFlow(false)
    val isComplaintsEnabled = MutableStateFlow(false)

    suspend fun fetchAnalyticsData(): ApiResult<List<AnalyticsUiModel>, Nothing> {

        val fulfilmentCenter = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()

        isBuyerDeliveryAvailable.value =
            fulfilmentCenter?.fulfillmentTypes?.contains("BUYER_DELIVERY") == true

        isComplaintsEnabled.value =
            featureGatesData.readValueOrDefault(false, FulfilmentCentreLevelFeatureGatesData.disputeManagementKey)

        analyticsState.value = AnalyticsSectionData().apply {
            rating = fulfilmentCenter?.attributes?.ratingAggregate?.value ?: 0.0
            partialCancellations = fulfilmentCenter?.attributes?.partialCancellations ?: 0.0
            sellerCancellations = fulfilmentCenter?.attributes?.sellerCancellations ?: 0.0
            complaintPercentage = fulfilmentCenter?.attributes?.complaintPercentage ?: 0.0
            acceptanceTime = fulfilmentCenter?.attributes?.acceptanceTime ?: 0L
            deliveryTime = fulfilmentCenter?.attributes?.deliveryTime ?: 0L
            packedTime = fulfilmentCenter?.attributes?.packedTime ?: 0L
        }

        // A zero in any metric counts as missing, so a metric that is truly zero also triggers a
        // server refresh. The null fallback cannot apply here, because the state was assigned just
        // above.
        var isAllAttributesAvailable = analyticsState.value?.let { analyticsData ->
            analyticsData.rating != 0.0 && analyticsData.partialCancellations != 0.0 &&
                    analyticsData.sellerCancellations != 0.0 && analyticsData.complaintPercentage != 0.0 &&
                    analyticsData.acceptanceTime != 0L && analyticsData.packedTime != 0L && analyticsData.deliveryTime != 0L
        } ?: true

        // Some cached metrics are missing, so refresh the centre details from the server
        if (!isAllAttributesAvailable && fulfilmentCenter != null) {
            // The refresh needs a centre id, so a missing cached centre skips it and keeps the
            // zeroed metrics.
            val fulfilmentCentreFlow =
                fulfilmentCenterRepository.fetchFulfilmentCenterDetails(listOf(fulfilmentCenter.id))

            if (fulfilmentCentreFlow is ApiResult.Success && fulfilmentCentreFlow.data.data.isNotEmpty()) {
                // Only the first returned centre is stored, which lets the next fetch find these
                // metrics in the cache.
                fulfilmentCenterRepository.saveFulfilmentCenterDetails(fulfilmentCentreFlow.data.data[0])

                val updatedAttributes = fulfilmentCentreFlow.data.data[0].attributes

                // All seven fields are overwritten, so a metric missing from the response resets
                // to zero even if the cache had it.
                analyticsState.value?.apply {
                    rating = updatedAttributes?.ratingAggregate?.value ?: 0.0
                    partialCancellations = updatedAttributes?.partialCancellations ?: 0.0
                    sellerCancellations = updatedAttributes?.sellerCancellations ?: 0.0
                    complaintPercentage = updatedAttributes?.complaintPercentage ?: 0.0
                    acceptanceTime = updatedAttributes?.acceptanceTime ?: 0L
                    packedTime = updatedAttributes?.packedTime ?: 0L
                    deliveryTime = updatedAttributes?.deliveryTime ?: 0L
                }
            }
        }

        val analyticsDataList = mutableListOf<AnalyticsUiModel>()

        val analyticsJson =
            analyticsPreferenceStore.readValue(HomeConfigPreferenceStore.homeAnalyticsConfigKey)
                ?.let { json ->
                    json.let {
                        // A malformed stored string makes decodeFromString throw, and nothing here
                        // catches it. An absent key leaves the config null, so no cards are built
                        // and Error is returned.
                        Json.decodeFromString<HomeAnalyticsConfig>(it)
                    }
                }

        // An unknown key gets an empty value and is always invisible, so it is dropped by the
        // visible filter.
        analyticsJson?.analyticsData?.forEach { analyticsSettingsEntry ->
            val value: String = when (analyticsSettingsEntry.key) {
                "RATING" -> {
                    // Rounds to two decimals, for example 4.236 → 423.6 → 424 → "4.24";
                    // kotlin.math.round sends exact halves to the even neighbour.
                    val doubleMetric = getDoubleMetric(analyticsSettingsEntry.key)
                    // Round to two decimal places
                    val factor = 10.0.pow(2)
                    (round(doubleMetric * factor) / factor).toString()
                }

                "SELLER_CANCELLATION", "COMPLAINTS", "PARTIAL_CANCELLATION" -> {
                    val doubleMetric = getDoubleMetric(analyticsSettingsEntry.key)

                    // Whole numbers drop the decimal part: 5.0 shows as "5 %" and 2.5 shows as
                    // "2.5 %".
                    if (doubleMetric % 1.0 == 0.0) {
                        val updatedMetric = doubleMetric.toInt()
                        updatedMetric.toString()
                    } else {
                        doubleMetric.toString()
                    } + " %"
                }

                "PACKED_TIME" -> {
                    val longMetric = getLongMetric(analyticsSettingsEntry.key)
                    "$longMetric mins"
                }

                "DELIVERY_TIME" -> {
                    val longMetric = getLongMetric(analyticsSettingsEntry.key)
                    "$longMetric mins"
                }

                "ACCEPTANCE_TIME" -> {
                    val longMetric = getLongMetric(analyticsSettingsEntry.key)
                    "$longMetric mins"
                }

                else -> ""
            }

            // Rating and cancellation cards compare with a safe call, so a null state counts as
            // non-zero and they stay visible. The time cards state that null case directly.
            val isVisible = when (analyticsSettingsEntry.key) {

                "PACKED_TIME" -> {
                    analyticsSettingsEntry.value.visible && (analyticsState.value == null || analyticsState.value?.packedTime != 0L)
                }

                "RATING" -> {
                    analyticsSettingsEntry.value.visible && (analyticsState.value?.rating != 0.0)
                }

                "DELIVERY_TIME" -> {
                    // Delivery time is hidden for centres whose fulfilment types include buyer
                    // delivery.
                    analyticsSettingsEntry.value.visible && (analyticsState.value == null || analyticsState.value?.deliveryTime != 0L) && !isBuyerDeliveryAvailable.value
                }

                "ACCEPTANCE_TIME" -> {
                    analyticsSettingsEntry.value.visible && (analyticsState.value == null || analyticsState.value?.acceptanceTime != 0L)
                }

                "SELLER_CANCELLATION" -> {
                    analyticsSettingsEntry.value.visible && (analyticsState.value?.sellerCancellations != 0.0)
                }

                "COMPLAINTS" -> {
                    // Complaints also need the dispute-management gate read at the start of the
                    // fetch.
                    analyticsSettingsEntry.value.visible && (analyticsState.value?.complaintPercentage != 0.0) && isComplaintsEnabled.value
                }

                "PARTIAL_CANCELLATION" -> {
                    analyticsSettingsEntry.value.visible && (analyticsState.value?.partialCancellations != 0.0)
                }

                else -> false
            }

            val position = analyticsSettingsEntry.value.position

            // Time metrics are compared against the Long thresholds and all other keys against the
            // Double thresholds.
            val analyticsPerformance =
                when (analyticsSettingsEntry.key) {
                    "PACKED_TIME", "DELIVERY_TIME", "ACCEPTANCE_TIME" -> {
                        val lowerThreshold = analyticsSettingsEntry.value.lowerThresholdInLong
                        val upperThreshold = analyticsSettingsEntry.value.upperThresholdInLong
                        val metric = getLongMetric(analyticsSettingsEntry.key)
                        if (analyticsSettingsEntry.key == "RATING") {
                            when {
                                metric >= upperThreshold -> AnalyticsPerformance.GREEN
                                metric < lowerThreshold -> AnalyticsPerformance.RED
                                else -> AnalyticsPerformance.AMBER
                            }
                        } else {
                            // Lower is better here. With upper 10 and lower 20, a value of 8 gives
                            // GREEN, 25 gives RED and 15 gives AMBER.
                            when {
                                metric <= upperThreshold -> AnalyticsPerformance.GREEN
                                metric > lowerThreshold -> AnalyticsPerformance.RED
                                else -> AnalyticsPerformance.AMBER
                            }
                        }

                    }

                    else -> {
                        val lowerThreshold = analyticsSettingsEntry.value.lowerThreshold
                        val upperThreshold = analyticsSettingsEntry.value.upperThreshold
                        val metric = getDoubleMetric(analyticsSettingsEntry.key)
                        // Higher is better for rating. With upper 4.0 and lower 3.0, a rating of
                        // 4.24 gives GREEN, 3.5 gives AMBER and 2.9 gives RED.
                        if (analyticsSettingsEntry.key == "RATING") {
                            when {
                                metric >= upperThreshold -> AnalyticsPerformance.GREEN
                                metric < lowerThreshold -> AnalyticsPerformance.RED
                                else -> AnalyticsPerformance.AMBER
                            }
                        } else {
                            when {
                                metric <= upperThreshold -> AnalyticsPerformance.GREEN
                                metric > lowerThreshold -> AnalyticsPerformance.RED
                                else -> AnalyticsPerformance.AMBER
                            }
                        }
                    }
                }

            // Only the default text of each localised field is used.
            val title = analyticsSettingsEntry.value.title.defaultValue
            val subTitle = analyticsSettingsEntry.value.subTitle.defaultValue
            val contentInfo = analyticsSettingsEntry.value.description.defaultValue

            val r = AnalyticsUiModel().apply {
                this.value = value
                this.title = title
                this.subTitle = subTitle
                this.contentInfo = contentInfo
                this.visible = isVisible
                this.position = position
                this.performance = analyticsPerformance
            }

            analyticsDataList.add(r)
        }


        // An empty config or all-hidden cards yield Error(null) rather than an empty success list.
        return when {
            analyticsDataList.any { it.visible } -> {

                val visibleList = analyticsDataList.filter { it.visible }
                // sortedWith is stable, so cards with equal positions keep their config order.
                ApiResult.Success(visibleList.sortedWith(PositionComparator()))
            }

            else -> ApiResult.Error(null)
        }

    }

    /**
     * Returns 0.0 for a null state or a key that is not one of the four percentage or rating
     * metrics.
     */
    private fun getDoubleMetric(key: String): Double {
        return with(analyticsState.value) {
            when (key) {
                "RATING" -> this?.rating ?: 0.0
                "SELLER_CANCELLATION" -> this?.sellerCancellations ?: 0.0
                "COMPLAINTS" -> this?.complaintPercentage ?: 0.0
                "PARTIAL_CANCELLATION" -> this?.partialCancellations ?: 0.0
                else -> 0.0
            }
        }
    }

    /**
     * Returns 0L for a null state or a key that is not one of the three time metrics.
     */
    private fun getLongMetric(key: String): Long {
        return with(analyticsState.value) {
            when (key) {
                "PACKED_TIME" -> this?.packedTime ?: 0L
                "DELIVERY_TIME" -> this?.deliveryTime ?: 0L
                "ACCEPTANCE_TIME" -> this?.acceptanceTime ?: 0L
                else -> 0L
            }
        }
    }
}
