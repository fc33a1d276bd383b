/*
 * Restarts the compact order-details success screen under Compose by replaying the fifteen
 * arguments captured at construction. Compose calls invoke with the Composer as the first
 * argument, and the second is ignored. Both stored change-flag words are refreshed with
 * updateChangedFlags before the call. The first word also gets its lowest bit set, so the
 * restarted screen recomposes rather than skipping.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ImageBitmap;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsContent implements Function2 {
    public final ImageBitmap $graphicsLayer;
    public final Function2 $onActionClick;
    public final Function0 $onBack;
    public final Function2 $onItemClick;
    public final Function0 $onDismiss;
    public final OrderDetailsViewData $orderDetails;
    public final OrderDetailsActions $actions;
    public final boolean $isLoading;
    public final boolean $isEnabled;
    public final boolean $showDetails;
    public final boolean $isExpanded;
    public final Function2 $onSubmit;
    public final boolean $isForCustomer;
    public final androidx.compose.ui.Modifier $modifier;
    public final AllUploadingImages $uiState;
    /**
     * The screen's parameters are described across two change-flag ints, and both must be stored
     * and passed back in this order.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * The positional booleans map, in order, to isLoading, isEnabled, showDetails, isExpanded and,
     * after graphicsLayer, isForCustomer. invoke passes them on in the same order to
     * CompactOrderDetailsSuccessScreen, so swapping arguments here would silently swap screen
     * flags.
     */
    public OrderDetailsContent(OrderDetailsViewData viewData, OrderDetailsActions actions, boolean z, boolean z2, boolean z3, boolean z4, Function2 onItemClick, Function2 onActionClick, Function0 back, androidx.compose.ui.Modifier modifier, Function2 onSubmit, AllUploadingImages allUploadingImages, Function0 dismiss, ImageBitmap graphicsLayer, boolean z5, int i, int i2) {
        this.$orderDetails = viewData;
        this.$actions = actions;
        this.$isLoading = z;
        this.$isEnabled = z2;
        this.$showDetails = z3;
        this.$isExpanded = z4;
        this.$onItemClick = onItemClick;
        this.$onActionClick = onActionClick;
        this.$onBack = back;
        this.$modifier = modifier;
        this.$onSubmit = onSubmit;
        this.$uiState = allUploadingImages;
        this.$onDismiss = dismiss;
        this.$graphicsLayer = graphicsLayer;
        this.$isForCustomer = z5;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word is ORed with 1, because the force bit lives in the first word;
        // the second word goes through updateChangedFlags without it.
        CompactOrderDetailsSuccessScreenKt.CompactOrderDetailsSuccessScreen(this.$orderDetails, this.$actions, this.$isLoading, this.$isEnabled, this.$showDetails, this.$isExpanded, this.$onItemClick, this.$onActionClick, this.$onBack, this.$modifier, this.$onSubmit, this.$uiState, this.$onDismiss, this.$graphicsLayer, this.$isForCustomer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
