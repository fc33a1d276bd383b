/*
 * Bundles three unrelated button actions behind one no-argument function chosen by kind, each
 * casting the shared view model and target to the types that branch needs. A kind paired with the
 * wrong view model or target type fails with a ClassCastException when invoked, not when
 * constructed.
 */
package com.ixdabex.business.attendance.cmp.ui.screen

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsConfigurer
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.login.vm.LoginViewModel

internal class OutForDeliveryAction(
    private val viewModel: BasePageViewModel,
    private val target: Any,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Records the enable-location click before opening the system location settings, with
            // target used as the Context that starts the activity.
            0 -> {
                val vm = viewModel as AttendanceScreenViewModel
                vm.analyticsTracker.analyticsContract.track(
                    PincodeBusinessAnalyticsCategory.ATTENDANCE,
                    PincodeBusinessAnalyticsEvent.ENABLE_LOCATION_CLICK,
                    AnalyticsEventFactory.create(AnalyticsConfigurer(0)),
                )
                (target as Context).startActivity(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
            }
            // Resets the view model's state and clears its history before popping the back stack.
            1 -> {
                val vm = viewModel as CatalogStockInwardHistoryViewModel
                vm.resetState()
                vm.clearHistory()
                (target as NavController).popBackStack()
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so target must be a NavController and the
                // view model a LoginViewModel.
                val vm = viewModel as LoginViewModel
                vm.resendCountdown.value = 30
                vm.onDeleteClicked()
                (target as NavController).popBackStack()
            }
        }
    }
}
