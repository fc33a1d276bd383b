/*
 * Holds the content and change mask of one PincodeBusinessThemeV2 call so that Compose can repeat
 * that call with the Composer it supplies, returning Unit.
 */
package com.ixdabex.business.designsystem.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentWrapper implements Function2 {
    public final Function2 $content;
    public final int $$changed;

    public ThemeContentWrapper(ComposableLambda $content, int $$changed) {
        this.$content = $content;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 of the saved mask makes the repeated call run as forced. The invoke
        // argument named changed is not used.
        PincodeBusinessThemeV2Kt.PincodeBusinessThemeV2(this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
