package com.ixdabex.business.order.cmp.disputes.ui.screen;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;
import com.ixdabex.business.playground.cmp.model.ui.NotificationAction;
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel;

import io.ktor.http.Url;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches on an action code to one of five unrelated actions, casting the untyped target to the
 * type each code expects. Codes 0 and 1 invoke callbacks, code 2 clears an in-store order search,
 * code 3 sends a full-screen test notification event, and any other code reads a URL's encoded
 * user.
 */
public final class ScreenActionRunner
implements Function0 {
    public final int action;
    public final Object target;

    public ScreenActionRunner(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            default: {
                Url url = (Url)this.target;
                // Only this branch returns something other than Unit: the URL's encoded user
                // string, which callers of this code must expect instead of Unit.
                return url.getEncodedUser();
            }
            case 0: {
                ((DisputeNoResolutionFlowActions)this.target).getOnCameraPermissionsGranted().invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                InStoreCreateNewOrderViewModel inStoreCreateNewOrderViewModel = (InStoreCreateNewOrderViewModel)this.target;
                inStoreCreateNewOrderViewModel.setSearchActive(false);
                // Search is deactivated first, then the query is reset to an empty string with
                // false as the second argument.
                inStoreCreateNewOrderViewModel.updateSearchQuery("", false);
                return Unit.INSTANCE;
            }
            // Code 3 leaves the switch and reaches the notification event below.
            case 3: 
        }
        NotificationAction.TestFullScreenNotification testFullScreenNotification = NotificationAction.TestFullScreenNotification.INSTANCE;
        ((NotificationPlaygroundViewModel)this.target).handleEvent(testFullScreenNotification);
        return Unit.INSTANCE;
    }
}
