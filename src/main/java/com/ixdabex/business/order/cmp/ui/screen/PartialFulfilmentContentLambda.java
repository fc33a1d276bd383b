/*
 * Restarts the partial fulfilment view with what it captured: the modifier, loading and submitting
 * flags, order data, item and image lists, item and image callbacks, submit action and footer.
 * Compose invokes it with a Composer when the scope must recompose, and the second argument is
 * ignored.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the partial fulfilment view.
public final class PartialFulfilmentContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isLoading;
    public final OrderDetailsViewData orderDetails;
    public final Function1 onItemChange;
    public final Function1 onItemRemove;
    public final List items;
    public final Function1 onImageChange;
    public final boolean showImages;
    public final List images;
    public final boolean isSubmitting;
    public final Function0 onSubmit;
    /**
     * Two-argument footer callback handed on to the view unchanged.
     */
    public final Function2 footer;
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of parameters that used their default values in the original call. It is passed
     * through as it is, unlike the changed words.
     */
    public final int defaults;

    public PartialFulfilmentContentLambda(androidx.compose.ui.Modifier modifier, boolean isLoading,
            OrderDetailsViewData orderDetails, Function1 onItemChange, Function1 onItemRemove, List items,
            Function1 onImageChange, boolean showImages, List images, boolean isSubmitting, Function0 onSubmit,
            Function2 footer, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.orderDetails = orderDetails;
        this.onItemChange = onItemChange;
        this.onItemRemove = onItemRemove;
        this.items = items;
        this.onImageChange = onImageChange;
        this.showImages = showImages;
        this.images = images;
        this.isSubmitting = isSubmitting;
        this.onSubmit = onSubmit;
        this.footer = footer;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The first changed word gets the lowest bit set to force the call, and the second is only
        // normalised. The view receives both words and then the defaults mask, in that order.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        PartialFulfilmentScreenKt.PartialFulfilmentView(modifier, isLoading, this.orderDetails, onItemChange,
                onItemRemove, items, onImageChange, showImages, images, isSubmitting, onSubmit, footer, composer,
                updateChangedFlags, updateChangedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
