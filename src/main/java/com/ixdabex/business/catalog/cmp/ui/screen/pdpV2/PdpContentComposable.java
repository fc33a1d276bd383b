/*
 * Renders CatalogStockAlterationBottomSheet as a Function2 of Composer and Integer. It uses the
 * product data, two actions, a selection callback and a content slot captured at construction.
 * Each invoke forwards the stored changed flags, with bit 0 set, through updateChangedFlags
 * instead of the Integer it receives.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PdpContentComposable implements Function2 {
    public final CatalogStockAlterationData product;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function1 onSelect;
    public final Function2 content;
    public final int changedFlags;

    public PdpContentComposable(CatalogStockAlterationData catalogStockAlterationData, Function0 function0, Function0 function02, Function1 function1, Function2 function2, int $changed) {
        this.product = catalogStockAlterationData;
        // The two actions keep their constructor order and are passed in that same order, so
        // swapping constructor arguments swaps the sheet's two actions.
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onSelect = function1;
        this.content = function2;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return PdpContentComposable.invoke$lambda$0(this.product, this.onFirstAction, this.onSecondAction, this.onSelect, this.content, this.changedFlags, (Composer) p1, (Integer) p2);
    }

    private static final Unit invoke$lambda$0(CatalogStockAlterationData $product, Function0 $onFirstAction, Function0 $onSecondAction, Function1 $onSelect, Function2 $content, int $changed, Composer $composer, int $force) {
        // For stored flags of 0, the value handed over is updateChangedFlags(1); for 4 it is
        // updateChangedFlags(5).
        CatalogStockAlterationBottomSheetKt.CatalogStockAlterationBottomSheet($product, $onFirstAction, $onSecondAction, $onSelect, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
