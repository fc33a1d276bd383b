/*
 * Acts as a Function2 of Composer and Integer for two composables, chosen by kind. One is
 * CatalogStockInwardHistoryItemScreen with a history id, view model and NavController. The other
 * is AdaptiveViewWrapper with compact, expanded and base content slots. The three arguments are
 * held as Object and cast on invoke, so their types must match the kind.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StockInwardHistoryComposable implements Function2 {
    // 0: stock inward history item screen, otherwise the adaptive view wrapper
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changedFlags;

    /**
     * The changed flags are the fourth argument and the kind is the fifth, after the three generic
     * arguments.
     */
    public StockInwardHistoryComposable(Object object, Object object2, Object object3, int n, int n2) {
        this.kind = n2;
        this.firstArg = object;
        this.secondArg = object2;
        this.thirdArg = object3;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                return StockInwardHistoryComposable.invoke$lambda$0((String)this.firstArg, (CatalogStockInwardHistoryViewModel)this.secondArg, (NavController)this.thirdArg, this.changedFlags, (Composer)p1, (Integer)p2);
            }
        }
        // Every kind except 0 lands here. The first two arguments must be ComposableLambda
        // instances, since they are cast from Function2 down to ComposableLambda.
        return StockInwardHistoryComposable.invoke$lambda$5((ComposableLambda)(Function2)this.firstArg, (ComposableLambda)(Function2)this.secondArg, (Function2)this.thirdArg, this.changedFlags, (Composer)p1, (Integer)p2);
    }

    private static final Unit invoke$lambda$5(ComposableLambda $compactContent, ComposableLambda $expandedContent, Function2 $content, int $changed, Composer $composer, int $force) {
        // The trailing 0 is passed as its own int after the updated flags. The flags are OR-ed
        // with 1, so stored 6 becomes 7.
        com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapperKt.AdaptiveViewWrapper((Function2)$compactContent, (Function2)$expandedContent, $content, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), 0);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$0(String $inventoryHistoryId, CatalogStockInwardHistoryViewModel $viewmodel, NavController $navController, int $changed, Composer $composer, int $force) {
        // Argument order is id, view model, then NavController, matching the casts made in invoke.
        CatalogStockInwardHistoryItemScreenKt.CatalogStockInwardHistoryItemScreen($inventoryHistoryId, $viewmodel, $navController, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
