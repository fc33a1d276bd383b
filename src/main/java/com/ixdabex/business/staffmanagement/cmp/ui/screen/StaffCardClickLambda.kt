/*
 * Handles a tap on one staff card. The tap does nothing when the card is read-only or pending.
 * Otherwise it tracks a STAFF_CARD_CLICKED event, stores the staff as a serialized edit action in
 * the current back stack entry's saved state under "STAFF_DATA", and then navigates to the
 * manage-staff route. The write comes before navigate, so it lands on the entry of the list screen
 * being left.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.PhoneNumberAnalyticsLambda
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.navigation.Route
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel
import kotlinx.serialization.json.Json

internal class StaffCardClickLambda(
    private val isReadOnly: Boolean,
    private val isPending: Boolean,
    private val viewModel: AllStaffViewModel,
    private val staff: Staff,
    private val navController: NavController,
    private val json: Json,
) : () -> Unit {
    override operator fun invoke() {
        // Either flag disables the card; for example, isReadOnly false with isPending true skips
        // both analytics and navigation.
        val isDisabled = isReadOnly || isPending
        when (isDisabled) {
            true -> Unit
            false -> {
                // The event properties are built from this staff through
                // PhoneNumberAnalyticsLambda.
                val payload = AnalyticsEventFactory.create(PhoneNumberAnalyticsLambda(staff, 3))
                viewModel.staffAnalytics.tracker.track(
                    category = PincodeBusinessAnalyticsCategory.STAFF_MANAGEMENT,
                    event = PincodeBusinessAnalyticsEvent.STAFF_CARD_CLICKED,
                    properties = payload,
                )
                // The safe calls mean a missing current entry skips the write, but navigation
                // still happens. The value goes through the StaffAction serializer, not the
                // subclass's, so the string is encoded as a StaffAction.
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "STAFF_DATA",
                    json.encodeToString(
                        StaffAction.serializer(),
                        StaffAction.StaffEditAction(staff),
                    ),
                )
                navController.navigate(route = Route.ManageStaffScreen.route)
            }
        }
    }
}
