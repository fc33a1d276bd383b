/*
 * Redraws one of two composables from arguments captured at construction, using the composer
 * Compose passes in. Screen code 0 draws the dispute-details error screen, and any other code
 * draws an address search result item. Both object fields are cast to the types the chosen
 * composable expects, so whoever builds this must pair each screen code with matching arguments.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions;
import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException;
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSearchResultRenderData;
import com.ixdabex.business.storeonboarding.cmp.ui.component.AddressSearchResultItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeDetailsContent
implements Function2 {
    public final int screen;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    public DisputeDetailsContent(int changedFlags, int screen, Object first, Object second) {
        this.screen = screen;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int value = this.screen;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        switch (value) {
            default: {
                // Setting the lowest bit of the captured mask marks the call as forced under
                // Compose's changed-flag convention; a mask of 6 becomes 7. updateChangedFlags
                // then normalizes the result before it is passed on.
                value = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
                AddressSearchResultItemKt.AddressSearchResultItem((AddressSearchResultRenderData)this.first, (Function1)this.second, composer, value);
                return Unit.INSTANCE;
            }
            // Code 0 leaves the switch and draws the error screen with the first field as actions
            // and the second as the exception.
            case 0: 
        }
        value = RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1));
        DisputeDetailsScreenKt.DisputeDetailsErrorScreen((DisputeDetailsActions)this.first, (DisputeDetailException)this.second, composer, value);
        return Unit.INSTANCE;
    }
}
