/*
 * Runs one of three single-argument actions chosen by kind, and casts the argument, target and
 * payload to the types each one needs. Kind 0 routes an expandable FAB action to the catalog
 * callbacks or to the barcode dialog state. Kind 1 forwards the current text field value with a
 * loader flag. Any other kind fills an analytics builder with fields of a store creation request.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.scanbarcode.BarcodeCaptureDialogState
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABAction
import com.ixdabex.business.framework.base.kmp.util.InputType
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.DaySlotTime
import com.ixdabex.business.storeonboarding.cmp.model.network.request.CreateFCRequest
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Handler for multi-use lambda with different parameter types
 */
internal class CatalogHomeMultiHandler(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (kind) {
            // ExpandableFAB click handler
            0 -> {
                val action = argument as PBExpandableFABAction

                // Dispatch goes by enum position. Ordinal 0 calls onAddCustomProductClick and 1
                // calls onBrowseGlobalCatalogClick, each with the action's title, while 2 requests
                // a barcode scan. Any later ordinal does nothing.
                when (action.ordinal) {
                    0 -> {
                        (target as com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks)
                            .onAddCustomProductClick(action.title)
                    }
                    1 -> {
                        (target as com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks)
                            .onBrowseGlobalCatalogClick(action.title)
                    }
                    2 -> {
                        (payload as BarcodeCaptureDialogState).onScanBarcodeRequest()
                    }
                }
            }
            // Input type change handler
            1 -> {
                // A null input type gives showLoader false, and only BARCODE makes it true.
                val inputType = argument as InputType?
                val showLoader = inputType == InputType.BARCODE
                // The value is read at call time, so the target receives the latest text rather
                // than the text present when the handler was built.
                val textFieldValue = (payload as MutableState<TextFieldValue>).value
                (target as (TextFieldValue, Boolean) -> Unit)
                    .invoke(textFieldValue, showLoader)
            }
            // Analytics info for the store creation request
            else -> {
                val builder = argument as AnalyticsInfoBuilder
                val vm = target as FCOnboardingScreenViewModel
                val request = payload as CreateFCRequest

                // Every field is stored as a string: the id properties as they are, the timing
                // list as JSON array text, and the coordinates via toString.
                builder.putString(StringAnalyticsConstants.bid, vm.businessId)
                builder.putString(StringAnalyticsConstants.formId, vm.draftId)
                builder.putString(StringAnalyticsConstants.storeName, request.storeDetails.name)
                builder.putString(StringAnalyticsConstants.storeType, request.storeDetails.storeCategoryId)
                builder.putString(
                    StringAnalyticsConstants.storeTime,
                    Json.encodeToString(
                        ListSerializer(DaySlotTime.serializer()),
                        request.storeDetails.serviceProviderTiming
                    )
                )
                // Only the first address is used. An empty address list throws
                // IndexOutOfBoundsException here, after the earlier fields have already been put.
                builder.putString(StringAnalyticsConstants.city, request.storeDetails.addresses[0].city)
                builder.putString(
                    StringAnalyticsConstants.lat,
                    request.storeDetails.addresses[0].location.latitude.toString()
                )
                builder.putString(
                    StringAnalyticsConstants.long,
                    request.storeDetails.addresses[0].location.longitude.toString()
                )
            }
        }
    }
}
