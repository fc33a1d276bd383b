/*
 * Runs one of two click responses as a no-argument callback. Kind 0 resets a text state and calls
 * a callback with an empty string. Any other kind passes state to the category-selected callback
 * of value.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData;

import kotlin.Unit;

public final class CategorySelectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object state;
    public final Object value;

    /**
     * The second argument goes into value and the third into state, the reverse of the field
     * order, so the callback or actions object comes second and the data third.
     */
    public CategorySelectAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // State is replaced before value is called, so the callback runs after the reset.
            case 0:
                ((MutableState) this.state).setValue(com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf(""));
                ((kotlin.jvm.functions.Function1) this.value).invoke("");
                return Unit.INSTANCE;
            default:
                ((SelectProductCategoryAdaptiveScreenActions) this.value).getOnCategorySelected().invoke((CatalogCategoryViewData) this.state);
                return Unit.INSTANCE;
        }
    }
}
