/*
 * Re-renders the change-request status view from ten captured values. invoke forwards the title,
 * subtitle, modifier, enabled flag, both maps, item list and expanded flag, in that order, to
 * CatalogCRStatusView. It then passes the Composer, the adjusted changed mask and the untouched
 * defaults mask.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestFormContent implements Function2 {
    public final List items;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final boolean enabled;
    public final Map labels;
    public final int changed;
    public final Map extras;
    public final boolean expanded;
    public final int defaults;

    /**
     * Parameter order differs from field order. The two maps come before the list, and the two
     * ints close the list as changed, then defaults.
     */
    public ChangeRequestFormContent(String str, String str2, Modifier modifier, boolean z, Map map, Map map2, List list, boolean z2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.enabled = z;
        this.labels = map;
        this.extras = map2;
        this.items = list;
        this.expanded = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed gets bit 0 set, so 2 becomes 3; defaults passes through as captured.
        CatalogCRStatusViewKt.CatalogCRStatusView(this.title, this.subtitle, this.modifier, this.enabled, this.labels, this.extras, this.items, this.expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
