/*
 * Calls CatalogDefaultTopBarForBottomSheetContent again with a captured title, back-click callback
 * and boolean flag each time it is invoked with a Composer. The changed and defaults masks stored
 * with them are passed along too.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommonHeadersConfig implements Function2 {
    public final Function0 onBackClick;
    public final String title;
    public final int changed;
    public final int defaults;
    public final boolean flag;

    public CommonHeadersConfig(String title, Function0 onBackClick, boolean flag, int changed, int defaults) {
        this.title = title;
        this.onBackClick = onBackClick;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only changed gets its lowest bit set and goes through updateChangedFlags. defaults is
        // passed untouched, so any default chosen at first composition is chosen again.
        CatalogDefaultTopBarForBottomSheetContentKt.CatalogDefaultTopBarForBottomSheetContent(this.title, this.onBackClick, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
