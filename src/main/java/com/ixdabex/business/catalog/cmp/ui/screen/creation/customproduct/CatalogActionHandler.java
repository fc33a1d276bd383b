/*
 * Runs one of three stored callbacks when invoked with no arguments, and variant makes the choice.
 * Variant 0 forwards a subcategory to the selection callback. Variant 1 reports a cancelled order
 * action and then resets a Pair state. Any other variant writes a text value into a state and
 * passes the same string to a callback. target and argument are typed only as Object and are cast
 * inside invoke, so the constructor must get objects that match the chosen variant, or invoke
 * throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;
import com.ixdabex.business.order.cmp.actions.OrderListActions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogActionHandler implements Function0 {
    // Selects which of the bundled actions this instance runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public CatalogActionHandler(int i, Object selectProductCategoryAdaptiveScreenActions, Object catalogSubCategoryViewData) {
        this.variant = i;
        this.target = selectProductCategoryAdaptiveScreenActions;
        this.argument = catalogSubCategoryViewData;
    }

    @Override
    public final Object invoke() {
        String str = "";
        Object obj = this.argument;
        // Only 0 and 1 have their own branches; every other variant value, including negatives,
        // takes the default branch.
        switch (this.variant) {
            case 0:
                ((SelectProductCategoryAdaptiveScreenActions) this.target).getOnSubCategorySelected().invoke((CatalogSubCategoryViewData) obj);
                return Unit.INSTANCE;
            case 1:
                Function2<String, String, Unit> pVar = ((OrderListActions) this.target).getOnLogisticsPlacementInitiationCancelled();
                // The Pair is read before the state is reset below, so the callback gets the order
                // id held before the reset. A null second element sends a null id along with the
                // fixed source label.
                OrderItem.Created created = (OrderItem.Created) ((Pair) ((MutableState) obj).getValue()).getSecond();
                pVar.invoke(created != null ? created.getOrderId() : null, "ORDER_SEARCH");
                ((MutableState) obj).setValue(new Pair(Boolean.FALSE, null));
                return Unit.INSTANCE;
            default:
                ((MutableState) obj).setValue(com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf(str));
                ((Function1) this.target).invoke(str);
                return Unit.INSTANCE;
        }
    }
}
