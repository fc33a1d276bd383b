/*
 * Runs one of three click handlers chosen by mode, each returning Unit. Mode 0 tells the
 * search-requests view model about the back click and then pops the navigation stack; mode 1 hands
 * a declined order item to a one-argument callback; any other mode reads the search field and
 * hands its text to the callback. The two Object fields change type with the mode, so a mode
 * paired with other arguments throws ClassCastException at the casts.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChangeRequestSearchAction implements Function0 {
    public final int mode;
    public final Object target;
    public final Object state;

    public ChangeRequestSearchAction(int mode, Object target, Object state) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                ((CatalogSearchRequestsViewModel) target).onBackClicked();
                ((NavController) state).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ((Function1) target).invoke((OrderItem.Declined) state);
                return Unit.INSTANCE;
            // Every mode above 1, and any negative mode, lands here.
            default:
                // Passes the current text of the search field to the callback.
                String value = ((TextFieldValue) ((MutableState) state).getValue()).getAnnotatedString().getText();
                ((Function1) target).invoke(value);
                return Unit.INSTANCE;
        }
    }
}
