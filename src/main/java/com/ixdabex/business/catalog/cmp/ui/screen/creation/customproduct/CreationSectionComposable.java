/*
 * Composes one of three unrelated views chosen by variant, handing each the three stored objects
 * in the same order: $this_run, then $modifier, then $data. Variant 0 draws the bottom part of the
 * category selection screen, variant 1 an order quantity-edit bottom sheet, and any other value a
 * notification status icon. The field names do not describe the values. Each branch casts them to
 * the types its view needs, so the constructor must receive objects of those types in that order.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;
import com.ixdabex.business.designsystem.component.product.ProductViewData;
import com.ixdabex.business.order.cmp.ui.component.OrderDetailsEditQuantityBottomSheetKt;
import com.ixdabex.business.playground.cmp.ui.components.NotificationTestingSettingsStatusViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CreationSectionComposable implements Function2 {
    // Selects which section this instance composes.
    public final int variant;
    public final Object $this_run;
    public final Object $data;
    public final Object $modifier;
    public final int $$changed;

    /**
     * obj goes to $this_run, obj2 to $modifier and obj3 to $data. i is stored as $$changed and i2
     * picks the variant.
     */
    public CreationSectionComposable(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.$this_run = obj;
        this.$modifier = obj2;
        this.$data = obj3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i2) {
            case 0:
                num.intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Here $modifier holds the view model and $data the actions, so for variant 0 the
                // second constructor argument must be a SelectProductCategoryViewModel.
                SelectProductCategoryAdaptiveScreenKt.SelectProductCategoryAdaptiveScreenBottomView((Modifier) this.$this_run, (SelectProductCategoryViewModel) this.$modifier, (SelectProductCategoryAdaptiveScreenActions) this.$data, composer, i);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // In this branch $modifier must be a Function2 and $data a Function3, matching the
                // parameters of the bottom sheet.
                OrderDetailsEditQuantityBottomSheetKt.OrderDetailsEditQuantityBottomSheet((ProductViewData) this.$this_run, (Function2) this.$modifier, (Function3) this.$data, composer, i);
                return Unit.INSTANCE;
            default:
                // Calling getClass on the boxed Integer only makes sure it is non-null. A null
                // second argument throws NullPointerException here, just as intValue does in the
                // other branches.
                num.getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NotificationTestingSettingsStatusViewKt.NotificationTestingStatusIcon((Modifier) this.$this_run, (org.jetbrains.compose.resources.DrawableResource) this.$modifier, (Boolean) this.$data, composer, i);
                return Unit.INSTANCE;
        }
    }
}
