/*
 * Runs one of three click handlers, each using a target and a second argument whose types depend
 * on caseIndex. Case 0 asks the product-card actions to open custom creation for the argument
 * string with true. Case 1 tracks a home notification-enable event through the HomeScreenViewModel
 * analytics, then sends the NavController argument to the playground/notification route. Any other
 * index resets a text field state and notifies a one-string callback.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent;
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory;
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions;
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.InputCheckLambda;
import com.ixdabex.business.home.cmp.analytics.AnalyticsContextHolder;
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BarcodeScreenClickAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    /**
     * Unlike the action classes with two fields, this constructor takes caseIndex first, followed
     * by target and argument.
     */
    public BarcodeScreenClickAction(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    Function2<String, Boolean, Unit> navigateToCustomCreationScreen = ((CatalogListingsByBarcodeProductCardActions) target).getNavigateToCustomCreationScreen();
                    Boolean flag = true;
                    navigateToCustomCreationScreen.invoke((String) argument, flag);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnalyticsContextHolder analytics = ((HomeScreenViewModel) target).getAnalytics();
                    PincodeBusinessAnalyticsCategory category = PincodeBusinessAnalyticsCategory.HOME;
                    PincodeBusinessAnalyticsEvent event = PincodeBusinessAnalyticsEvent.NOTIFICATION_TURN_ON_CLICKED;
                    // The event is tracked before navigating, so it is recorded even if navigate
                    // throws.
                    AnalyticsInfoBuilder infoBuilder = AnalyticsEventFactory.create(new InputCheckLambda(1));
                    analytics.getContract().track(category, event, infoBuilder);
                    ((NavController) argument).navigate("playground/notification", null, null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The state is set to a value built from an empty string before the callback
                    // runs with the same empty text, so the callback sees the field already reset.
                    TextFieldValue value = com.ixdabex.business.designsystem.atom.dropdown.PBDropDown.textFieldValueOf("");
                    ((MutableState) argument).setValue(value);
                    ((Function1) target).invoke("");
                    return Unit.INSTANCE;
                }
        }
    }
}
