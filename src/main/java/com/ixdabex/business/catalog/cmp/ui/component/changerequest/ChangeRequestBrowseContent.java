/*
 * Redraws the browse-change-requests section by calling CatalogBrowseCRSection. It passes the
 * captured elevation, view model, card actions, extras map and nested composable content, plus the
 * caller's Composer. The nested content is stored as a Function2 but is always the
 * ComposableLambda given to the constructor, and invoke casts it back before passing it on.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ixdabex.business.catalog.cmp.actions.CatalogCRProductCardActions;
import com.ixdabex.business.catalog.cmp.vm.changeRequest.BaseCatalogBrowseRequestsViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeRequestBrowseContent implements Function2 {
    public final CatalogCRProductCardActions actions;
    /**
     * Declared as Function2 yet only ever set from a ComposableLambda by the constructor, which is
     * why the cast in invoke holds.
     */
    public final Function2 content;
    public final float elevation;
    public final Map extras;
    public final int flags;
    public final BaseCatalogBrowseRequestsViewModel viewModel;

    public ChangeRequestBrowseContent(float f, BaseCatalogBrowseRequestsViewModel baseCatalogBrowseRequestsViewModel, CatalogCRProductCardActions catalogCRProductCardActions, Map map, ComposableLambda composableLambda, int i) {
        this.elevation = f;
        this.viewModel = baseCatalogBrowseRequestsViewModel;
        this.actions = catalogCRProductCardActions;
        this.extras = map;
        this.content = composableLambda;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on, so a captured flags value of 4 becomes 5 before normalization.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambda composableLambda = (ComposableLambda) this.content;
        CatalogBrowseCRSectionKt.CatalogBrowseCRSection(this.elevation, this.viewModel, this.actions, this.extras, (Function2) composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
