/*
 * A no-argument callback that dispatches on kind to one of six fixed operations on a single target
 * object, with each kind expecting a different target type. Kinds 0 to 4 perform an effect and
 * return Unit: resetting the stock inward view model, setting a Boolean state to false, starting
 * the store sync, sending a test push notification event, or popping the back stack.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel;
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel;
import com.ixdabex.business.playground.cmp.model.ui.NotificationAction;
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel;

import io.ktor.http.Url;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpDispatchAction implements Function0 {
    public final int kind;
    public final Object target;

    public PdpDispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // A target of the wrong type for its kind fails with a ClassCastException at the cast, not
        // earlier at construction.
        switch (this.kind) {
            case 0:
                ((CatalogStockInwardViewModel) this.target).resetState();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((OrderHomeScreenViewModel) this.target).getTsStoreSyncContract().startSync();
                return Unit.INSTANCE;
            case 3:
                ((NotificationPlaygroundViewModel) this.target).handleEvent(NotificationAction.TestPushNotification.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            // Kinds 5 and above return the target Url's encoded password.
            default:
                return ((Url) this.target).getEncodedPassword();
        }
    }
}
