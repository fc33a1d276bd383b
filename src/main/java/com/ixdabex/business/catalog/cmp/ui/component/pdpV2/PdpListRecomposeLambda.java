/*
 * Restart lambda shared by two composables, selected by kind: 0 redraws CatalogStockAlterationCard
 * from a success UI state and screen actions, and any other kind redraws
 * CatalogHomeDesktopSupportView from a list and a one-argument callback. data and actions are
 * untyped and cast only in the chosen branch, so they must match kind.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;
import com.ixdabex.business.catalog.cmp.ui.screen.home.CatalogHomeAdaptiveScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generated class for lambda function
 **/
public final class PdpListRecomposeLambda implements Function2 {
    /**
     * The constructor takes changed first and kind second.
     */
    public PdpListRecomposeLambda(int changed, int kind, Object data, Object actions) {
        this.changed = changed;
        this.kind = kind;
        this.data = data;
        this.actions = actions;
    }

    public final int changed;
    public final int kind;
    public final Object data;
    public final Object actions;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        switch (kind) {
            case 0: {
                // Both branches set bit 0 of changed before updateChangedFlags, so 2 becomes 3;
                // the second invoke argument is not read.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CatalogStockAlterationCardKt.CatalogStockAlterationCard((PDPV2UiState.Success) data, (PDPV2ScreenActions) actions, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 expects data to be a List and actions a Function1.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CatalogHomeAdaptiveScreenKt.CatalogHomeDesktopSupportView((List) data, (Function1) actions, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
