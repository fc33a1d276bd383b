/*
 * Keeps the route argument, success state, screen actions, navigation controller and item list of
 * one openPdpV2SuccessScreen call so invoke can repeat it with a new Composer. The same list
 * reference is passed on each time, so changes made to that list elsewhere show up in later calls.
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

public final class CatalogPdpV2ScreenContent implements Function2 {
    public final String routeArgument;
    public final PDPV2UiState.Success successState;
    public final PDPV2ScreenActions actions;
    public final NavController navController;
    public final List items;
    /**
     * Saved changed mask, sent with its lowest bit set through updateChangedFlags.
     */
    public final int changedFlags;

    public CatalogPdpV2ScreenContent(String str, PDPV2UiState.Success success, PDPV2ScreenActions pDPV2ScreenActions, NavController navController, List list, int i) {
        this.routeArgument = str;
        this.successState = success;
        this.actions = pDPV2ScreenActions;
        this.navController = navController;
        this.items = list;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the Integer is unboxed and its value discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CatalogPdpV2ScreenKt.openPdpV2SuccessScreen(this.routeArgument, this.successState, this.actions, this.navController, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
