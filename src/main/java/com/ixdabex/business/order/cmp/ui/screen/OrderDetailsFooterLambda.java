/*
 * Captures the arguments of one RightSectionView call in NonCompactOrderDetailsSuccessScreenKt and
 * replays that call when invoked with a Composer. The constructor stores eleven values and a flag
 * word. invoke adds the Composer, one derived flag word and a constant zero, then returns Unit.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ImageBitmap;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderDetailsFooterLambda implements Function2 {
    /**
     * Flag word saved at construction. invoke sets its lowest bit before forwarding it.
     */
    public final int changed;
    public final OrderDetailsViewData viewData;
    public final OrderDetailsActions actions;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function2 content;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 secondContent;
    public final ImageBitmap backgroundColor;
    public final Function0 onRetry;
    public final com.ixdabex.business.order.cmp.model.ui.AllUploadingImages uploadingImages;

    /**
     * The flag word is the last constructor parameter, even though the field is declared first.
     */
    public OrderDetailsFooterLambda(OrderDetailsViewData orderDetailsViewData, OrderDetailsActions orderDetailsActions, boolean firstFlag, boolean secondFlag, Function2 content, Function0 onClick, androidx.compose.ui.Modifier modifier, Function2 secondContent, ImageBitmap backgroundColor, Function0 onRetry, com.ixdabex.business.order.cmp.model.ui.AllUploadingImages uploadingImages, int changed) {
        this.viewData = orderDetailsViewData;
        this.actions = orderDetailsActions;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.secondContent = secondContent;
        this.backgroundColor = backgroundColor;
        this.onRetry = onRetry;
        this.uploadingImages = uploadingImages;
        this.changed = changed;
    }

    /**
     * The Integer argument's value is ignored. The forwarded flags depend only on the captured
     * changed field.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // ClassCastException results if the first argument is not a Composer. A null second
        // argument throws NullPointerException on the next line.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, a captured changed of 0 becomes 1 before updateChangedFlags, and 1 stays 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);


        // The trailing 0 is a fixed argument, not derived from any field. The Composer and the
        // derived flags sit between the captured values and that 0.
        NonCompactOrderDetailsSuccessScreenKt.RightSectionView(this.viewData, this.actions, this.firstFlag, this.secondFlag, this.content, this.onClick, this.modifier, this.secondContent, backgroundColor, onRetry, this.uploadingImages, composer, iUpdateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
