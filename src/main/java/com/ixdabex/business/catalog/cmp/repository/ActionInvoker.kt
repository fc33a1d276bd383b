/*
 * Packs three unrelated actions behind one no-argument function object: setting a shared boolean
 * flag, asking a login view model to resend an OTP, or tracking an edit-customer-details click for
 * an in-store order. The class of target must match kind, or the cast in invoke throws
 * ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.login.vm.LoginViewModel
import com.ixdabex.business.order.cmp.analytics.PhoneNumberAnalyticsLambda
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import kotlin.jvm.internal.Ref

/**
 * Callback that runs one of several actions on [target], selected by [kind].
 */
class ActionInvoker(
    val target: Any,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Kind 0 writes into the shared Ref.BooleanRef, so any code holding that same ref
            // reads true after this runs.
            0 -> {
                (target as Ref.BooleanRef).element = true
            }
            1 -> {
                (target as LoginViewModel).resendOtp()
            }
            else -> {
                // Every kind other than 0 or 1, for example 2 or -1, lands here and needs an
                // InStoreCreateNewOrderViewModel target.
                val viewModel = target as InStoreCreateNewOrderViewModel
                // If no phone number has been submitted, the event is still tracked, with an empty
                // string.
                val phoneNumber = viewModel.uiState.value.userSubmittedPhoneNumber ?: ""
                val analytics = viewModel.inStoreAnalytics
                val category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER
                val event = PincodeBusinessAnalyticsEvent.EDIT_CUSTOMER_DETAILS_CLICKED
                val payload = AnalyticsEventFactory.create(PhoneNumberAnalyticsLambda(phoneNumber, 0))
                analytics.analytics.track(category, event, payload)
            }
        }
    }
}
