/*
 * Packs four unrelated callbacks into one class, and the integer kind fixed at construction
 * decides how the untyped target and the call's input are cast and used. Kind 0 applies a
 * store-close reason to the fulfilment view model. Kind 1 writes the target phone number into an
 * analytics builder. Kind 2 forwards a selected tab's index to an int callback. Any other kind
 * fills an analytics builder from an onboarding view model. If the target or input does not match
 * the kind, the casts throw ClassCastException when the callback is called.
 */
package com.ixdabex.business.home.cmp.ui.screen

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.home.cmp.model.ui.UpdateStoreStatusAction
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel

internal class FulfilmentSettingsHandler(
    target: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    private val target: Any? = target

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val reason = input as String
                val viewModel = target as FulfilmentCentreSettingsViewModel
                viewModel.mutableUpdatingStatus.value = true
                viewModel.mutableRefreshing.value = false
                // Together with the two flags above, isEnabled = false and triggerApiCall = true
                // mark the store as being switched off with the given reason.
                viewModel.mutableStatusUiState.value = UpdateStoreStatusAction(
                    toggleOffReason = reason,
                    isEnabled = false,
                    triggerApiCall = true,
                )
            }
            1 -> {
                val builder = input as AnalyticsInfoBuilder
                builder.putString(StringAnalyticsConstants.phoneNumber, target as String)
            }
            2 -> {
                val index = (input as TabData).tabIndex
                (target as ((Int) -> Unit))(index)
            }
            else -> {
                val builder = input as AnalyticsInfoBuilder
                // putString takes null, so a missing business id or draft id is handled by the builder
                // instead of throwing here.
                builder.putString(
                    StringAnalyticsConstants.bid,
                    (target as FCOnboardingScreenViewModel).businessId,
                )
                builder.putString(
                    StringAnalyticsConstants.formId,
                    (target as FCOnboardingScreenViewModel).draftId,
                )
                builder.putString(
                    StringAnalyticsConstants.pageId,
                    (target as FCOnboardingScreenViewModel).stepFlow.value.name,
                )
            }
        }
    }
}
