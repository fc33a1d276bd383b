/*
 * A zero-argument callback that acts only when isSuperCategorySelected reports true for the
 * condition state. In that case it sends the "CATEGORY" tag to the click callback and sets the
 * flag state to true.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PdpCategoryClickAction implements Function0 {
    public final Function1 $onCategoryClick;
    public final MutableState $conditionState;
    public final MutableState $flagState;

    public PdpCategoryClickAction(Function1 onCategoryClick, MutableState conditionState, MutableState flagState) {
        this.$onCategoryClick = onCategoryClick;
        this.$conditionState = conditionState;
        this.$flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When the check is false, neither state changes and Unit is still returned.
        if (CatalogBasicInfoCardKt.isSuperCategorySelected(this.$conditionState)) {
            this.$onCategoryClick.invoke("CATEGORY");
            this.$flagState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
