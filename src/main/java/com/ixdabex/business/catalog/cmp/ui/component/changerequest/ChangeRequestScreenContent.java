/*
 * Re-renders one of two composables, picked by kind. Kind 0 draws a change-request item card from
 * render data, card actions and an extras map. Any other value draws the sub-category picker from
 * a Modifier, the category-selection view model and the screen actions. The three captured values
 * are untyped and cast per branch, so the types given at construction must match the kind. Both
 * branches pass the caller's Composer and the changed mask with bit 0 set.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.actions.CatalogCRProductCardActions;
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData;
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.SelectProductCategoryAdaptiveScreenSelectSubCategoryViewKt;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestScreenContent implements Function2 {
    // Selects which composable is rendered with the captured values.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * The fourth argument is the changed mask and the fifth is kind, the reverse of their field
     * order.
     */
    public ChangeRequestScreenContent(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CatalogBrowseCRSectionKt.CatalogCRItemCard((CatalogCRItemRenderData) this.first, (CatalogCRProductCardActions) this.second, (Map) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // With changed 0, the mask passed on starts as 1.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectProductCategoryAdaptiveScreenSelectSubCategoryViewKt.SelectProductCategoryAdaptiveScreenSelectSubCategoryView((Modifier) this.first, (SelectProductCategoryViewModel) this.second, (SelectProductCategoryAdaptiveScreenActions) this.third, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
