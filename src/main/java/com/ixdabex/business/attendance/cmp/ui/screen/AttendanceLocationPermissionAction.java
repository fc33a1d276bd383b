package com.ixdabex.business.attendance.cmp.ui.screen;

import com.google.accompanist.permissions.PermissionsUtilKt;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler;
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsConfigurer;
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsContractHolder;
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles the enable-location tap. It logs an analytics event, then either calls a() on the
 * permission state or opens app settings.
 */
public final class AttendanceLocationPermissionAction implements Function0 {
    public final AttendanceScreenViewModel $this;
    public final com.google.accompanist.permissions.b $this_PermissionGuard;
    public final DeviceIntentHandler $intentHandler;

    public AttendanceLocationPermissionAction(AttendanceScreenViewModel attendanceScreenViewModel, com.google.accompanist.permissions.a permissionState, DeviceIntentHandler deviceIntentHandler) {
        this.$this = attendanceScreenViewModel;
        this.$this_PermissionGuard = permissionState;
        this.$intentHandler = deviceIntentHandler;
    }

    @Override
    public final Object invoke() {
        AnalyticsContractHolder analyticsTracker = this.$this.getAnalyticsTracker();
        PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.ATTENDANCE;
        PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.ENABLE_LOCATION_CLICK;
        AnalyticsInfoBuilder info = AnalyticsEventFactory.create(new AnalyticsConfigurer(0));
        // The click is logged first, so it is recorded whichever branch follows.
        analyticsTracker.getAnalyticsContract().track(category, event, info);
        com.google.accompanist.permissions.b permissionState = this.$this_PermissionGuard;
        // When the check on c() passes, a() is called on the permission state. Otherwise the user
        // is sent to the app settings screen.
        if (PermissionsUtilKt.b(permissionState.c())) {
            permissionState.a();
        } else {
            this.$intentHandler.openAppSettings();
        }
        return Unit.INSTANCE;
    }
}
