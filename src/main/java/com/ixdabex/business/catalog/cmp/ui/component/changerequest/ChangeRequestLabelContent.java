/*
 * Re-renders one key-value row. invoke hands CatalogKeyValuePairView the captured key, value and
 * highlight flag, the given Composer, the changed mask with bit 0 set and the defaults mask.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestLabelContent implements Function2 {
    public final String value;
    public final String key;
    public final int changed;
    public final int defaults;
    public final boolean highlighted;

    /**
     * The two masks come first, then key, value and highlight flag, which is not the order the
     * view receives them in.
     */
    public ChangeRequestLabelContent(int i, int i2, String str, String str2, boolean z) {
        this.key = str;
        this.value = str2;
        this.highlighted = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CatalogKeyValuePairViewKt.CatalogKeyValuePairView(this.key, this.value, this.highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
