/*
 * Captures the attendance view model, a location permission state and a device intent handler. On
 * the enable-location tap it first records an ATTENDANCE / ENABLE_LOCATION_CLICK event through the
 * view model's analytics tracker, then branches on the permission status. Because tracking comes
 * first, the event is recorded on both paths.
 */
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
 * Handles the enable-location tap. It logs an analytics event, then either requests the
 * permission again or opens app settings.
 */
public final class AttendanceLocationPermissionAction implements Function0 {
    /**
     * Only this view model's analytics tracker is used here, to receive the click event.
     */
    public final AttendanceScreenViewModel $this;
    /**
     * The status of this permission decides the branch, and the permission itself launches the
     * system request when a rationale applies.
     */
    public final com.google.accompanist.permissions.PermissionState $this_PermissionGuard;
    public final DeviceIntentHandler $intentHandler;

    public AttendanceLocationPermissionAction(AttendanceScreenViewModel attendanceScreenViewModel, com.google.accompanist.permissions.MutablePermissionState permissionState, DeviceIntentHandler deviceIntentHandler) {
        this.$this = attendanceScreenViewModel;
        this.$this_PermissionGuard = permissionState;
        this.$intentHandler = deviceIntentHandler;
    }

    @Override
    public final Object invoke() {
        AnalyticsContractHolder analyticsTracker = this.$this.getAnalyticsTracker();
        PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.ATTENDANCE;
        PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.ENABLE_LOCATION_CLICK;
        // Event details are built from a fresh AnalyticsConfigurer created with 0 on every tap.
        AnalyticsInfoBuilder info = AnalyticsEventFactory.create(new AnalyticsConfigurer(0));
        analyticsTracker.getAnalyticsContract().track(category, event, info);
        com.google.accompanist.permissions.PermissionState permissionState = this.$this_PermissionGuard;
        // When a rationale should be shown, the permission is requested again. Otherwise the user
        // is sent to the app settings screen.
        if (PermissionsUtilKt.getShouldShowRationale(permissionState.getStatus())) {
            permissionState.launchPermissionRequest();
        } else {
            // This branch also runs when the permission is already granted, since only a denied
            // status can carry a rationale.
            this.$intentHandler.openAppSettings();
        }
        return Unit.INSTANCE;
    }
}
