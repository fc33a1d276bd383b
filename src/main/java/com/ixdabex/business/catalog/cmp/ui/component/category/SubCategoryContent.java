/*
 * Draws one SubCategory card at the stored size, with its sub-category data and click handler, and
 * passes on the composer it is given. The stored changed mask gets its lowest bit set and is
 * remapped by updateChangedFlags. The defaults mask goes through as stored, after the flags, which
 * matches SubCategory's parameter order.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubCategoryContent implements Function2 {

    public Modifier modifier;
    public final float size;
    public final CatalogSubCategoryViewData subCategory;
    /**
     * Handed to SubCategory as its click handler; this class never calls it itself.
     */
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public SubCategoryContent(float size, CatalogSubCategoryViewData subCategory, Function1 onClick, int changed, int defaults) {
        this.size = size;
        this.subCategory = subCategory;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // With a stored changed of 6, for example, 7 goes to updateChangedFlags, while defaultMask
        // is passed on as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 clickHandler = this.onClick;
        int defaultMask = this.defaults;
        CategoryTreeCardComponents.SubCategory(this.size, this.subCategory, clickHandler, composer, changedFlags, defaultMask);
        return Unit.INSTANCE;
    }
}
