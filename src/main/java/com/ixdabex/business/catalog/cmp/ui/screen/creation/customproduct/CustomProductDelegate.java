/*
 * Runs one of seven no-argument actions on a single stored target, chosen by mode. Modes 0, 1 and
 * 4 invoke a callback taken from an actions object, mode 2 invokes the target itself as a
 * callback, mode 3 pops a navigation stack and mode 5 clears a state holder. The target's type
 * changes with the mode, so a mismatched pair throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.order.cmp.actions.OrderActions;

import io.ktor.client.plugins.observer.DelegatedCall;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomProductDelegate implements Function0 {
    public final int mode;
    public final Object target;

    public CustomProductDelegate(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Modes 0 to 5 each run one side effect and return Unit.
        switch (this.mode) {
            case 0:
                ((SelectProductCategoryAdaptiveScreenActions) this.target).getOnRetryFetchCategoryTree().invoke();
                return Unit.INSTANCE;
            case 1:
                ((PDPV2ScreenActions) this.target).getOnProductImageClicked().invoke();
                return Unit.INSTANCE;
            // The target is itself the callback and is called with no arguments.
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            case 4:
                ((OrderActions) this.target).getOnAcceptOrderClick().invoke();
                return Unit.INSTANCE;
            // Stores null, not a Boolean, in the state.
            case 5:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            default:
                // This is the only branch that returns something other than Unit. It is the
                // content provider of a DelegatedCall: the channel itself.
                return (ByteReadChannel) this.target;
        }
    }
}
