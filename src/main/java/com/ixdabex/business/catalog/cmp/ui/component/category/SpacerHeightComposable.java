/*
 * Draws SubCategoryImagePreview at the stored size and passes on the composer it is given. It also
 * passes the stored changed mask after its lowest bit is set and updateChangedFlags remaps it. It
 * always returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerHeightComposable implements Function2 {

    /**
     * Passed to SubCategoryImagePreview as its only value argument; this class neither reads nor
     * changes it.
     */
    public final float size;
    public final int changed;

    public SpacerHeightComposable(float size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategoryTreeCardComponents.SubCategoryImagePreview(this.size, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
