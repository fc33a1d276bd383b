/*
 * Draws CategoryCardHeader again for one category with the stored modifier. It passes on the
 * composer it is given, along with the stored changed mask after its lowest bit is set and
 * updateChangedFlags remaps it. It always returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryItemContent implements Function2 {

    public final Modifier modifier;
    public final CatalogCategoryViewData category;
    public final int changed;

    public CategoryItemContent(Modifier modifier, CatalogCategoryViewData category, int changed) {
        this.modifier = modifier;
        this.category = category;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // With a stored changed of 4, for example, the value handed to updateChangedFlags is 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategoryTreeCardComponents.CategoryCardHeader(this.modifier, this.category, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
