/*
 * Handles the add-staff click in three steps. It records an analytics event through the view
 * model's StaffAnalytics tracker. It then stores a serialized StaffAddAction under the key
 * STAFF_DATA in the current back stack entry's saved state, and navigates to the ManageStaffScreen
 * route. The state is written before navigate, so it lands on the entry that was current when the
 * click happened.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.catalog.cmp.navigation.NetworkConfigLambda;
import com.ixdabex.business.staffmanagement.cmp.analytics.StaffAnalytics;
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction;
import com.ixdabex.business.staffmanagement.cmp.navigation.Route;
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;

public final class AddStaffClickHandler implements Function0<Unit> {
    public final Json json;
    public final NavController navController;
    public final AllStaffViewModel viewModel;

    public AddStaffClickHandler(NavController navController, AllStaffViewModel allStaffViewModel, Json json) {
        this.viewModel = allStaffViewModel;
        this.navController = navController;
        this.json = json;
    }

    @Override
    public final Unit invoke() {
        StaffAnalytics staffAnalytics = this.viewModel.getStaffAnalytics();
        // Fails with a NullPointerException here if the view model returns no analytics object,
        // before anything is tracked or navigated.
        staffAnalytics.getClass();
        staffAnalytics.getTracker().track(PincodeBusinessAnalyticsCategory.STAFF_MANAGEMENT, PincodeBusinessAnalyticsEvent.ADD_NEW_STAFF_BUTTON_CLICKED, AnalyticsEventFactory.create(new NetworkConfigLambda(3)));
        NavController navController = this.navController;
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        SavedStateHandle handle = entry != null ? entry.getSavedStateHandle() : null;
        // With no current back stack entry nothing is stored, but navigation below still happens.
        if (handle != null) {
            Json json = this.json;
            handle.set("STAFF_DATA", json.encodeToString(StaffAction.Companion.serializer(), StaffAction.StaffAddAction.INSTANCE));
        }
        // No navigation options or extras are passed.
        navController.navigate(Route.ManageStaffScreen.INSTANCE.getRoute(), null, null);
        return Unit.INSTANCE;
    }
}
