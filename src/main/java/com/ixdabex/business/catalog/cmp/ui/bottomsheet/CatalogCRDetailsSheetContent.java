/*
 * Serves as a Compose Function2 that calls one of three composables, chosen by the variant given
 * as the constructor's last argument. invoke() takes the Composer first and an Integer second, and
 * casts the three stored objects to the parameter types of the chosen composable. It passes the
 * stored changed flags with bit 0 set, and every branch returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics;
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.component.analytics.CatalogScreen;
import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRDetailsBottomSheetContext;
import com.ixdabex.business.catalog.cmp.paging.CatalogItemByBarcodeRenderData;
import com.ixdabex.business.catalog.cmp.ui.component.scanbarcode.CatalogListingsByBarcodeProductCardKt;
import com.ixdabex.business.order.cmp.ui.screen.OrderDetailsScreenKt;
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogCRDetailsSheetContent implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Each branch ORs 1 into this value and passes the result through updateChangedFlags, so a
     * stored 4 reaches the composable as updateChangedFlags(5).
     */
    public final int changedFlags;

    /**
     * Argument order differs from field order: i is changedFlags and i2 is variant.
     */
    public CatalogCRDetailsSheetContent(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // first must be a context, second a Function1 and third a Function0, in the
                // composable's parameter order.
                CatalogCRDetailsBottomSheetContentKt.CatalogCRDetailsBottomSheetContent((CatalogCRDetailsBottomSheetContext) this.first, (Function1) this.second, (Function0) this.third, (Composer) obj, updateChangedFlags);
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                // first is cast to ScreenAnalytics and then to CatalogScreen, so it must be a
                // CatalogScreen.
                CatalogListingsByBarcodeProductCardKt.CatalogListingsByBarcodeProductCard((CatalogScreen) ((ScreenAnalytics) this.first), (CatalogItemByBarcodeRenderData) this.second, (CatalogListingsByBarcodeProductCardActions) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                ((Integer) obj2).intValue();
                // Any variant other than 0 and 1 renders OrderDetailsScreen, with first as a
                // NavController, second as its view model and third as a String.
                OrderDetailsScreenKt.OrderDetailsScreen((NavController) this.first, (OrderDetailsScreenViewModel) this.second, (String) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }
}
