/*
 * Re-runs one of two composable calls so the Compose runtime can restart it with a fresh Composer.
 * Mode 0 draws a super-category item from its view data and the category screen actions; any other
 * mode draws the fulfilment centre settings screen from a NavController and its view model. Both
 * branches derive the mask the same way from the captured changedFlags and return Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData;
import com.ixdabex.business.home.cmp.ui.screen.FulfilmentCentreSettingsScreenKt;
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomProductContent implements Function2 {
    /**
     * 0 selects the super-category item; every other value selects the settings screen.
     */
    public final int mode;
    /**
     * A CatalogSuperCategoryViewData in mode 0 and a NavController otherwise, so a mismatched mode
     * throws ClassCastException.
     */
    public final Object data;
    /**
     * The category screen actions in mode 0 and a FulfilmentCentreSettingsViewModel otherwise.
     */
    public final Object actions;
    public final int changedFlags;

    public CustomProductContent(int changedFlags, int mode, Object data, Object actions) {
        this.mode = mode;
        this.data = data;
        this.actions = actions;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the captured mask before updateChangedFlags, in both branches
                // alike.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SelectProductCategoryAdaptiveScreenSelectSuperCategoryViewKt.superCategoryItemView((CatalogSuperCategoryViewData) this.data, (SelectProductCategoryAdaptiveScreenActions) this.actions, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FulfilmentCentreSettingsScreenKt.FulfilmentCentreSettingsScreen((NavController) this.data, (FulfilmentCentreSettingsViewModel) this.actions, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
