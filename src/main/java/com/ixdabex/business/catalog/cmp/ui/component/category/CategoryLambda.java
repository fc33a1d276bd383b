/*
 * Draws either the compact sub-category grid or the item category header from stored inputs. The
 * variant is fixed by the constructor that built the object, not passed in. The list-and-callback
 * constructor sets variant 0, with the list in first and the callback in second. The two-text
 * constructor sets variant 1, with the texts in first and second. invoke casts first and second
 * back according to variant, so each constructor and its branch must stay in step, and the stored
 * changed mask gets its lowest bit set and is remapped before either call.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.ui.component.ItemCategoryHeaderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryLambda implements Function2 {

    // 0 for the compact sub-category grid, 1 for the item category header
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the List for variant 0 and the first String for variant 1.
     */
    public final Object first;
    /**
     * Holds the one-argument selection callback for variant 0 and the second String for variant 1.
     */
    public final Object second;
    public final int changed;

    /**
     * Builds the grid form; variant is always 0 here.
     */
    public CategoryLambda(Modifier modifier, List items, Function1 callback, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.first = items;
        this.second = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        changedValue.getClass();
        switch (this.variant) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = (List) this.first;
                Function1 onItemSelected = (Function1) this.second;
                CategoryTreeCardComponents.SubCategoryGridForCompactView(this.modifier, list, onItemSelected, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int headerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String secondText = (String) this.second;
                // ItemCategoryHeader takes its two texts before the modifier, unlike the grid call above.
                ItemCategoryHeaderKt.ItemCategoryHeader((String) this.first, secondText, this.modifier, composer, headerChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the header form. Variant is always 1 here, so invoke takes the default branch.
     */
    public CategoryLambda(String firstText, String secondText, Modifier modifier, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = firstText;
        this.second = secondText;
        this.changed = changed;
    }
}
