/*
 * Captures the five arguments of a CatalogPdpV2SuccessScreen call (route argument, success state,
 * actions, navigation controller and item list) and replays them when invoke receives a Composer.
 * The fields are final, so each replay renders with the state captured at construction rather than
 * any newer state.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogPdpV2SuccessScreenContent implements Function2 {
    public final String routeArgument;
    public final PDPV2UiState.Success successState;
    public final PDPV2ScreenActions actions;
    public final NavController navController;
    public final List items;
    /**
     * Mask from the captured call; invoke ORs in 1, so 0 is sent as 1 and 6 as 7 to
     * updateChangedFlags.
     */
    public final int changedFlags;

    public CatalogPdpV2SuccessScreenContent(String str, PDPV2UiState.Success success, PDPV2ScreenActions pDPV2ScreenActions, NavController navController, List list, int i) {
        this.routeArgument = str;
        this.successState = success;
        this.actions = pDPV2ScreenActions;
        this.navController = navController;
        this.items = list;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed value discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CatalogPdpV2SuccessScreenKt.CatalogPdpV2SuccessScreen(this.routeArgument, this.successState, this.actions, this.navController, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
