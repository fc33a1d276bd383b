/*
 * Adapts the attendance manager to the InitialisationHandler contract: initialise runs a manual
 * check-out, hasInitialised reports check-in status, observeState exposes the store
 * feature-enabled flow, and reset reinitialises the Chimera value observer.
 */
package com.ixdabex.business.attendance.cmp

import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraValueUpdateObserver
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.compose.InitialisationHandler
import com.ixdabex.business.cmp.model.CheckOutReason
import com.ixdabex.business.cmp.model.CheckoutData
import kotlinx.coroutines.flow.Flow

class AttendanceCmpAdapter(
    private val attendanceManager: AttendanceManager
) : InitialisationHandler {

    override suspend fun initialise(checkoutData: CheckoutData?) {
        // A null argument becomes check-out data with reason MANUAL_CHECK_OUT, so the manager
        // always receives non-null data.
        attendanceManager.handleManualCheckOut(checkoutData ?: CheckoutData(CheckOutReason.MANUAL_CHECK_OUT))
    }

    override suspend fun hasInitialised(): Boolean =
        attendanceManager.getIsCheckedIn()

    override fun observeState(): Flow<*> =
        attendanceManager.isAttendanceFeatureEnabledForStoreFlow()

    override fun reset() {
        AttendanceChimeraValueUpdateObserver.init()
    }
}
