/*
 * Re-renders a change-request item title by passing the captured text, the given Composer and the
 * changed mask with bit 0 set to CatalogCRItemTitle.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestTitleContent implements Function2 {
    public final String title;
    public final int changed;

    public ChangeRequestTitleContent(String str, int i) {
        this.title = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CatalogBrowseCRSectionKt.CatalogCRItemTitle(this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
