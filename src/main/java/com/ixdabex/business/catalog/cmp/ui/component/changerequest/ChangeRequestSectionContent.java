/*
 * Redraws the browse-all-change-requests app bar. invoke passes the two captured callbacks, the
 * enabled flag, the list, the count and the one-argument content function to
 * CatalogBrowseAllChangeRequestsAppBar, in constructor order, along with the given Composer.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestSectionContent implements Function2 {
    public final int changed;
    public final Function1 content;
    public final int count;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function0 onDismiss;
    /**
     * Holds a List, forwarded unchanged to the app bar.
     */
    public final List title;

    public ChangeRequestSectionContent(Function0 function0, Function0 function02, boolean z, List list, int i, Function1 function1, int i2) {
        this.onAction = function0;
        this.onDismiss = function02;
        this.enabled = z;
        this.title = list;
        this.count = i;
        this.content = function1;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on, so changed 2 becomes 3 before normalization.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.count;
        Function1 function1 = this.content;
        CatalogBrowseAllChangeRequestsAppBarKt.CatalogBrowseAllChangeRequestsAppBar(this.onAction, this.onDismiss, this.enabled, this.title, i, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
