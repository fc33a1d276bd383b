/*
 * Runs one of three back-navigation actions on one stored target, and variant picks which. Variant
 * 0 calls the back-press callback of the category selection actions, and variant 1 the back-press
 * callback of the item-details actions. Any other value calls popBackStack on a NavController. The
 * target must match the variant's type or the cast throws.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    // Selects which of the bundled actions this instance runs.
    public final int variant;
    public final Object target;

    public NavigationAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((SelectProductCategoryAdaptiveScreenActions) this.target).getOnBackPressClicked().invoke();
                return Unit.INSTANCE;
            case 1:
                ((PDPV2ScreenActions) this.target).getOnBackPressed().invoke();
                return Unit.INSTANCE;
            default:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
