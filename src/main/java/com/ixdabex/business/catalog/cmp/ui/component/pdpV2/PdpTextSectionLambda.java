/*
 * Captures the inputs of CatalogPdpV2ProductView: a modifier, a list, four strings, an enabled
 * flag, an action and change flags. Invoke repeats that call with the Composer handed to it.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PdpTextSectionLambda implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String caption;
    public final boolean enabled;
    public final Function0 onAction;
    public final int changedFlags;

    /**
     * The four String parameters map in order to title, subtitle, label and caption. They are
     * passed on in that same order, so reordering them here changes what the view receives.
     */
    public PdpTextSectionLambda(Modifier modifier, List list, String str, String str2, String str3, String str4, boolean z, Function0 onAction, int i) {
        this.modifier = modifier;
        this.items = list;
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.caption = str4;
        this.enabled = z;
        this.onAction = onAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is discarded. updateChangedFlags receives changedFlags with
        // bit 1 set, so 0 becomes 1.
        CatalogPdpV2ProductViewKt.CatalogPdpV2ProductView(
                this.modifier,
                this.items,
                this.title,
                this.subtitle,
                this.label,
                this.caption,
                this.enabled,
                this.onAction,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
