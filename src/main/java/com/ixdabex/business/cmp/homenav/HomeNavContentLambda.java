/*
 * Re-invokes AdaptiveNavigationScreen with twelve captured arguments, ending with a content
 * lambda, and the Composer supplied on each call. The screen receives two changed masks; this
 * class stores both and passes each through updateChangedFlags, forcing bit 0 only on the first.
 * The per-call Integer is null-checked and otherwise ignored.
 */
package com.ixdabex.business.cmp.homenav;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags;
import com.ixdabex.business.application.base.cmp.registry.NavItem;
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HomeNavContentLambda implements Function2 {
    public final Modifier modifier;
    public final DrawerState drawerState;
    public final String title;
    public final String subtitle;
    public final HomeDrawerActions actions;
    public final HomeScreenFeatureFlags model;
    public final boolean isOpen;
    public final CoroutineScope scope;
    public final boolean isLoggedIn;
    public final NavItem selectedItem;
    public final NavController navController;
    /**
     * Built from a ComposableLambda in the constructor but stored and forwarded as a plain
     * Function2.
     */
    public final Function2 content;
    public final int changedBits;
    /**
     * Second mask, forwarded without the force bit.
     */
    public final int changedBits2;

    public HomeNavContentLambda(Modifier modifier, DrawerState drawerState, String title, String subtitle, HomeDrawerActions actions,
            HomeScreenFeatureFlags model, boolean isOpen, CoroutineScope scope, boolean isLoggedIn, NavItem selectedItem,
            NavController navController, ComposableLambda content, int changedBits, int changedBits2) {
        this.modifier = modifier;
        this.drawerState = drawerState;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.model = model;
        this.isOpen = isOpen;
        this.scope = scope;
        this.isLoggedIn = isLoggedIn;
        this.selectedItem = selectedItem;
        this.navController = navController;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: a changedBits of 0 becomes 1 here, while a changedBits2 of 0 gets no extra bit,
        // only what updateChangedFlags itself applies.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedBits2);
        // Arguments follow constructor order; title and subtitle share a type, so swapping them
        // would still compile.
        AdaptiveNavigationScreenKt.AdaptiveNavigationScreen(this.modifier, drawerState, this.title, subtitle, actions, model,
                isOpen, scope, isLoggedIn, selectedItem, navController, content, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
