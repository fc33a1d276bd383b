/*
 * Restart callback that redraws one nav item: invoked with a Composer, it calls
 * NavigationScreenResolver with the captured NavItem and content, while the Integer argument is
 * unboxed and ignored.
 */
package com.ixdabex.business.application.base.cmp.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ixdabex.business.application.base.cmp.registry.NavItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavItemContent implements Function2 {
    public final int $$changed;
    public final Function2 $content;
    public final NavItem $navItem;

    public NavItemContent(NavItem navItem, ComposableLambda composableLambda, int i2) {
        this.$navItem = navItem;
        this.$content = composableLambda;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        NavItem navItem = this.$navItem;
        // OR-ing 1 sets the lowest, forced-run bit of the captured changed flags before
        // updateChangedFlags adjusts them for this call.
        NavigationScreenResolverKt.NavigationScreenResolver(navItem, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
