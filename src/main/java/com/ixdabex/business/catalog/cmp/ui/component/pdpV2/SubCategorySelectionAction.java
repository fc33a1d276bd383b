/*
 * Click action that acts only when isSubCategorySelected returns true for the expanded state: it
 * sends the "SUB_CATEGORY" key to onCategory and then sets visible to true. When the check fails
 * nothing changes and Unit is returned.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated class for lambda function
 **/
public final class SubCategorySelectionAction implements Function0 {
    public SubCategorySelectionAction(Function1 onCategory, MutableState expanded, MutableState visible) {
        this.onCategory = onCategory;
        this.expanded = expanded;
        this.visible = visible;
    }

    public final Function1 onCategory;
    public final MutableState expanded;
    public final MutableState visible;

    @Override
    public final Object invoke() {
        // expanded is only read here; visible is the only state this action writes.
        if (CatalogBasicInfoCardKt.isSubCategorySelected(expanded)) {
            this.onCategory.invoke("SUB_CATEGORY");
            Boolean t = Boolean.TRUE;
            this.visible.setValue(t);
        }
        return kotlin.Unit.INSTANCE;
    }
}
