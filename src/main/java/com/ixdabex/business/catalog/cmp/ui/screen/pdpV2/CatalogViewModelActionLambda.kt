/*
 * Packs three unrelated single-argument actions into one callable type, and caseId picks the
 * action at call time. Each branch casts both captured and the argument to the types it needs, so
 * a mismatched pair throws ClassCastException. Case 0 records a keep-original image event and
 * copies selectedImage into finalImage for the matching image. Case 1 adds the captured string as
 * the analytics source. Any other case adds an empty time slot to one day in the timings view
 * model, up to five slots per day.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.IdentifierAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlot
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel

/**
 * The captured value's type must match what the chosen case casts it to: an image upload manager
 * for 0, a String for 1, a timings view model otherwise.
 */
internal class CatalogViewModelActionLambda(
    val captured: Any,
    // Selects which of the merged actions this instance runs.
    val caseId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val image = p1 as ProductDetailsFormImageState
                val vm = captured as CatalogImageUploadManager
                val uuidToUpdate = image.uuid
                val tracker = vm.analytics.removeImageAnalytics
                val pageId = vm.pageId
                val identifier = vm.type.name
                // The event is sent before the state changes, so it is recorded even if the list
                // update below throws.
                tracker.analyticsSender.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PREVIEW_SELECTED_IMAGES_KEEP_ORIGINAL_CLICKED,
                    AnalyticsEventFactory.create(IdentifierAnalytics(pageId, identifier)),
                )
                // Builds a new list and assigns it instead of changing items in place, so
                // observers of imagesState get a new value. Uuids are compared as text, and every
                // item whose uuid prints the same is updated.
                vm.imagesState.value =
                    vm.imagesState.value.map { eachItem ->
                        if (eachItem.uuid.toString() == uuidToUpdate.toString()) {
                            eachItem.copy(finalImage = eachItem.selectedImage)
                        } else {
                            eachItem
                        }
                    }
            }

            1 -> {
                // Case 1 only adds one entry to the builder it is given. Nothing is sent from
                // here.
                val builder = p1 as AnalyticsInfoBuilder
                builder.put(StringAnalyticsConstants.source, captured as String)
            }

            else -> {
                // The argument is an index into dayItems. An index outside the list throws from
                // the lookup below.
                val index = p1 as Int
                val vm2 = captured as FcTimingsViewModel
                val newList = vm2.dayItems.value.toMutableList()
                val selectedItem = newList[index]
                var existingTimings = selectedItem.timeSlots.toMutableList()
                // Worked example: a day with 4 slots gets a fifth, empty slot, while a day that
                // already has 5 only triggers the toast and the list is left unchanged.
                if (existingTimings.size >= 5) {
                    vm2.showToast("Can't have more than 5 slots in one day")
                } else {
                    existingTimings =
                        existingTimings
                            .toMutableList()
                            .apply { add(TimeSlot(null, null)) }
                    // The list is read from dayItems but written to mutableDayItems. The copy
                    // keeps every other field of the day and only replaces its slots.
                    newList[index] =
                        newList[index].copy(
                            timeSlots = existingTimings,
                        )
                    vm2.mutableDayItems.value = newList
                }
            }
        }
    }
}
