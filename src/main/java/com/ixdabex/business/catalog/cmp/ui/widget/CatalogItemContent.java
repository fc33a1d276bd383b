/*
 * Redraws one ListWidgetItem of a horizontal list when called with a Composer, using the captured
 * modifier, navigation controller, size, item render data and view model. Before each draw, the
 * stored changed mask has its lowest bit set and is passed through the runtime's
 * updateChangedFlags.
 */
package com.ixdabex.business.catalog.cmp.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData;
import com.ixdabex.business.catalog.cmp.vm.widget.HorizontalListWidgetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogItemContent implements Function2 {
    public final Modifier modifier;
    public final NavController navController;
    /**
     * Float passed unchanged as ListWidgetItem's size argument.
     */
    public final float size;
    public final CatalogItemRenderData renderData;
    public final HorizontalListWidgetViewModel viewModel;
    public final int changed;

    public CatalogItemContent(Modifier modifier, NavController navController, float size, CatalogItemRenderData renderData, HorizontalListWidgetViewModel viewModel, int changed) {
        this.modifier = modifier;
        this.navController = navController;
        this.size = size;
        this.renderData = renderData;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a stored mask of 2 becomes 3 before the runtime adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HorizontalListWidgetItemViewKt.ListWidgetItem(this.modifier, this.navController, this.size, this.renderData, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
