/*
 * Replays IconTitleContent for one drawer entry from stored arguments: modifier, container and
 * content colors, typography data, icon painter, icon tint, the nav item and its click callback.
 * invoke computes the flag word first, reads the item and callback into locals, then makes the
 * call with the Composer it was given; the int second argument is discarded.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.ixdabex.business.application.base.cmp.registry.NavItem;
import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavItemDrawerComposable implements Function2 {
    public final int $changed;
    public final Modifier modifier;
    /**
     * Colors are kept as raw long values and passed straight through without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final TypographyV2Data colors;
    public final Painter icon;
    public final long iconTint;
    public final NavItem item;
    public final Function0 onClick;

    public NavItemDrawerComposable(Modifier modifier, long containerColor, long contentColor, TypographyV2Data colors, Painter icon, long iconTint, NavItem item, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.colors = colors;
        this.icon = icon;
        this.iconTint = iconTint;
        this.item = item;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        NavItem navItem = this.item;
        Function0 function = this.onClick;
        // The final argument is the constant 0, independent of anything stored, while the flags
        // before it come from $changed with bit 0 set, so 2 becomes 3.
        HomeScreenNavigationDrawerContentKt.IconTitleContent(this.modifier, this.containerColor, this.contentColor, this.colors, this.icon, this.iconTint, navItem, function, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
