/*
 * Captures a list of items with its layout params, navigation controller and view model, and draws
 * HorizontalListView from them each time it is called with a Composer. Nothing is mutated, and
 * each call rebuilds the changed mask from the stored value.
 */
package com.ixdabex.business.catalog.cmp.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.widget.HorizontalListViewParams;
import com.ixdabex.business.catalog.cmp.vm.widget.HorizontalListWidgetViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HorizontalListViewContent implements Function2 {
    public final NavController navController;
    /**
     * Raw List reference kept as given. Every invoke passes the same list object, so changes made
     * to it in between are seen by the next draw.
     */
    public final List items;
    public final HorizontalListViewParams params;
    public final HorizontalListWidgetViewModel viewModel;
    public final int changed;

    public HorizontalListViewContent(NavController navController, List items, HorizontalListViewParams params, HorizontalListWidgetViewModel viewModel, int changed) {
        this.navController = navController;
        this.items = items;
        this.params = params;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: a stored changed value of 0 becomes 1 before the runtime adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HorizontalListViewKt.HorizontalListView(this.navController, this.items, this.params, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
