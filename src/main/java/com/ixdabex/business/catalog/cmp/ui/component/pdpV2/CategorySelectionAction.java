/*
 * Click action that, only when isSuperCategorySelected reports true for the expanded state, sends
 * the "CATEGORY" key to onCategory and then sets visible to true; otherwise it changes nothing and
 * returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated class for lambda function
 **/
public final class CategorySelectionAction implements Function0 {
    public CategorySelectionAction(Function1 onCategory, MutableState expanded, MutableState visible) {
        this.onCategory = onCategory;
        this.expanded = expanded;
        this.visible = visible;
    }

    public final Function1 onCategory;
    public final MutableState expanded;
    public final MutableState visible;

    @Override
    public final Object invoke() {
        // onCategory runs before visible is set, so the key is delivered before the visibility
        // change takes effect.
        if (CatalogBasicInfoCardKt.isSuperCategorySelected(expanded)) {
            this.onCategory.invoke("CATEGORY");
            Boolean t = Boolean.TRUE;
            this.visible.setValue(t);
        }
        return kotlin.Unit.INSTANCE;
    }
}
