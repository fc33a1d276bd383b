/*
 * Re-runs HomeScreenNavigationDrawerContent with the title, subtitle, feature flags, drawer
 * actions, selection state, nav item and coroutine scope it was built with. Each replay uses the
 * Composer handed to invoke and a single flag word derived from $changed; the second int argument
 * is read and discarded.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags;
import com.ixdabex.business.application.base.cmp.registry.NavItem;
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DrawerContentComposable implements Function2 {
    public final int $changed;
    public final String subtitle;
    public final String title;
    public final HomeDrawerActions callbacks;
    public final boolean isSelected;
    public final NavItem navItem;
    /**
     * Passed on to the drawer content; this class starts no work in it.
     */
    public final CoroutineScope scope;
    public final HomeScreenFeatureFlags user;

    public DrawerContentComposable(String title, String subtitle, HomeScreenFeatureFlags user, HomeDrawerActions callbacks, boolean isSelected, NavItem navItem, CoroutineScope scope, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.user = user;
        this.callbacks = callbacks;
        this.isSelected = isSelected;
        this.navItem = navItem;
        this.scope = scope;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // ORs in the lowest bit before updateChangedFlags, so a stored 4 goes into that call as 5.
        HomeScreenNavigationDrawerContentKt.HomeScreenNavigationDrawerContent(this.title, this.subtitle, this.user, this.callbacks, this.isSelected, this.navItem, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
