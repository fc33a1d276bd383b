/*
 * Builds the screen state for choosing how orders are served and the delivery radius.
 * fetchRenderData loads the service-type configuration from the repository and merges in any saved
 * serviceability step (its type and delivery radius). It publishes the result through renderData,
 * selectedType and selectedRadius. Each service type carries a list of radii, which may start with
 * a free-entry slot for a custom value. selectRadius then rebuilds only the selected type's radius
 * list as copies, marks at most one radius, and mirrors the change into selectedType and
 * selectedRadius.
 */
package com.ixdabex.business.storeonboarding.cmp.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.storeonboarding.cmp.analytics.OnboardingAnalytics
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability.OrderDeliveryRadiusRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability.OrderManageServiceRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability.OrderServiceManagedType
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.type.DataCollectionStep
import com.ixdabex.business.storeonboarding.cmp.repository.FCOnboardingRepository
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.network.utils.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FCServiceabilityViewModel(
    val analytics: OnboardingAnalytics,
    private val repository: FCOnboardingRepository,
    private val onboardingDataStore: OnboardingDataStore,
    private val taskManager: TaskManager,
) : ViewModel() {
    /**
     * Must be assigned before fetchRenderData, because the page-loaded event reads it inside the
     * coroutine and an unassigned lateinit throws on access.
     */
    lateinit var initialAnalyticsInfo: AnalyticsInfoBuilder

    val mutableRenderData = MutableStateFlow<List<OrderManageServiceRenderData>>(emptyList())

    val renderData: StateFlow<List<OrderManageServiceRenderData>> = mutableRenderData.asStateFlow()

    val mutableSelectedType =
        MutableStateFlow<OrderManageServiceRenderData?>(
            null,
        )
    val selectedType: StateFlow<OrderManageServiceRenderData?> = mutableSelectedType.asStateFlow()

    /**
     * Stays null until a saved radius is restored or selectRadius picks one; a radius flagged only
     * because it is the configured default does not appear here.
     */
    val mutableSelectedRadius = MutableStateFlow<Int?>(null)

    val selectedRadius: StateFlow<Int?> = mutableSelectedRadius.asStateFlow()

    fun fetchRenderData() {
        taskManager.defaultScope().launch {
            val serviceabilityResponse = repository.getServiceabilityConfig()
            // The saved step is read as the serviceability variant, or null when nothing has been
            // submitted for this step.
            val settlementSubmittedData =
                onboardingDataStore.getStepSubmittedData(DataCollectionStep.SERVICEABILITY)
                    as FCOnboardingStepSubmittedData.ServiceabilityStepData?
            if (serviceabilityResponse is ApiResult.Success) {
                val renderData =
                    serviceabilityResponse.data.data.map {
                        // The config's serviceType string must equal an enum constant name
                        // exactly, since valueOf throws IllegalArgumentException otherwise.
                        val serviceType = OrderServiceManagedType.valueOf(it.serviceType)
                        val title = it.title
                        val description = it.description
                        // the configured default radius starts out selected
                        val deliveryRadiomList =
                            it.orderRadius.radius.map { radius ->
                                OrderDeliveryRadiusRenderData(
                                    radius,
                                    isOther = false,
                                    selected = (it.orderRadius.default?.let { it1 -> radius == it1 } == true),
                                )
                            }.let { radiusList ->
                                if (it.orderRadius.others) {
                                    // The free-entry slot goes first, holding a saved custom
                                    // radius or else 0, and selectRadius looks for it by isOther.
                                    val savedRadius =
                                        settlementSubmittedData?.data?.takeIf { d -> d.type == serviceType.name }?.deliveryRadius ?: 0
                                    // For radii [2, 5] with others enabled, a saved 7 for this
                                    // type gives [other 7, 2, 5]. A saved 5 gives [other 0, 2, 5],
                                    // because the listed entry already holds that value.
                                    listOf(
                                        OrderDeliveryRadiusRenderData(
                                            radius = if (radiusList.any { r -> r.radius == savedRadius }) 0 else savedRadius,
                                            isOther = true,
                                            selected = false,
                                        ),
                                    ) + radiusList
                                } else {
                                    radiusList
                                }
                            }

                        val renderData =
                            OrderManageServiceRenderData(
                                type = serviceType,
                                title = title,
                                description = description,
                                deliveryRadiusList = deliveryRadiomList,
                                selected = false,
                            )
                        renderData
                    }
                // Only the type whose name matches the saved type is marked selected and published
                // as selectedType, and all others are cleared. These objects are changed in place
                // before the list is published at the end.
                renderData.forEach {
                    if (it.type.name == settlementSubmittedData?.data?.type) {
                        it.selected = true
                        // A saved radius of 0 skips the restore, so entries flagged by the
                        // configured default keep their flags and selectedRadius stays null.
                        if (settlementSubmittedData.data!!.deliveryRadius != 0) {
                            var otherRadiusFound = false
                            // A listed radius equal to the saved one wins; otherwise the free-entry
                            // slot is selected. At most one entry is marked selected.
                            val listed = it.deliveryRadiusList.any { r -> !r.isOther && r.radius == settlementSubmittedData.data!!.deliveryRadius }
                            it.deliveryRadiusList.forEach { radius ->
                                if ((if (radius.isOther) !listed else radius.radius == settlementSubmittedData.data!!.deliveryRadius) &&
                                    !otherRadiusFound
                                ) {
                                    // For the free-entry slot this is the saved custom value
                                    // placed there when the list was built. For example, a saved 7
                                    // on [other 7, 2, 5] selects the slot and publishes 7.
                                    mutableSelectedRadius.value = radius.radius
                                    radius.selected = true
                                    otherRadiusFound = true
                                } else {
                                    radius.selected = false
                                }
                            }
                        }
                        // This is the same object stored in renderData, so later selectRadius
                        // copies replace it to keep the two in step.
                        mutableSelectedType.value = it
                    } else {
                        it.selected = false
                    }
                }
                // Published only when the config call succeeds, so a failure leaves the previous
                // list in place.
                this@FCServiceabilityViewModel.mutableRenderData.value = renderData
            }
            // Sent whether or not the config call succeeded.
            analytics.analyticsManager.track(
                category = PincodeBusinessAnalyticsCategory.FC_CREATION,
                event = PincodeBusinessAnalyticsEvent.ONBOARDING_SERVICEABLITY_PAGE_LOADED,
                properties = initialAnalyticsInfo,
            )
        }
    }

    /**
     * Applies a radius choice to the currently selected service type. radius is the chosen value,
     * and isOther says whether it comes from the free-entry slot.
     */
    fun selectRadius(
        radius: Int,
        isOther: Boolean,
    ) {
        // Shared across the whole mapping, so only the first qualifying entry is selected and
        // every later entry is cleared.
        var bRadiusSelected = false
        mutableRenderData.value =
            mutableRenderData.value.map {
                val mappedRenderData =
                    if (it.selected) {
                        it.deliveryRadiusList.map { deliveryRadius ->
                            val first = deliveryRadius.radius == radius && deliveryRadius.isOther == isOther
                            // The free-entry slot takes the custom value, replacing any earlier
                            // one. For example, selectRadius(7, true) on [other 0, 2, 5] gives
                            // [other 7 selected, 2, 5] and a selected radius of 7.
                            val second =
                                deliveryRadius.isOther == isOther && (deliveryRadius.radius == 0 || deliveryRadius.isOther) &&
                                    !bRadiusSelected

                            // Entries are checked in list order, and an exact match of value and
                            // kind wins. If isOther is false and no entry matches and none has
                            // radius 0, nothing is selected and selectedRadius keeps its earlier
                            // value.
                            if (first && !bRadiusSelected) {
                                bRadiusSelected = true
                                mutableSelectedRadius.value = deliveryRadius.radius
                                deliveryRadius.copy(selected = true) // selected
                            } else if (second) {
                                bRadiusSelected = true
                                mutableSelectedRadius.value = radius
                                deliveryRadius.copy(selected = true, radius = radius) // selected with the given radius
                            } else {
                                deliveryRadius.copy(selected = false)
                            }
                        }.let { mappedList ->
                            val updatedRenderData = it.copy(deliveryRadiusList = mappedList)
                            // selectedType takes the new copy so it stays equal to the entry now
                            // stored in renderData.
                            mutableSelectedType.value = updatedRenderData
                            updatedRenderData
                        }
                    } else {
                        it
                    }
                mappedRenderData
            }
    }
}
