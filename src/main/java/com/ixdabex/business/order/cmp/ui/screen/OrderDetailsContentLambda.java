/*
 * Holds every argument of one NonCompactOrderDetailsSuccessScreen call and replays that call when
 * invoked with a Composer. The constructor only stores values. invoke takes the Composer from its
 * caller, derives two flag words from the saved ones, and forwards all fourteen captured arguments
 * in the screen's own parameter order.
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

public final class OrderDetailsContentLambda implements Function2 {

    public final OrderDetailsViewData viewData;
    public final OrderDetailsActions actions;
    public final Function2 thirdContent;
    public final ImageBitmap backgroundColor;
    public final Function0 onRetry;
    public final com.ixdabex.business.order.cmp.model.ui.AllUploadingImages uploadingImages;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * First flag word for the screen call. invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Second flag word. It goes through updateChangedFlags as stored, with no bit OR-ed in.
     */
    public final int changed1;

    /**
     * The constructor's parameter order differs from both the field order and the argument order
     * used in invoke. Callers must follow this parameter list, not the field layout.
     */
    public OrderDetailsContentLambda(OrderDetailsViewData orderDetailsViewData, OrderDetailsActions orderDetailsActions, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function2 firstContent, Function2 secondContent, Function0 onClick, androidx.compose.ui.Modifier modifier, Function2 thirdContent, ImageBitmap backgroundColor, Function0 onRetry, com.ixdabex.business.order.cmp.model.ui.AllUploadingImages uploadingImages, int changed, int changed1) {
        this.viewData = orderDetailsViewData;
        this.actions = orderDetailsActions;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.onClick = onClick;
        this.modifier = modifier;
        this.thirdContent = thirdContent;
        this.backgroundColor = backgroundColor;
        this.onRetry = onRetry;
        this.uploadingImages = uploadingImages;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The Integer argument's value is never read. Both flag words come from the captured fields,
     * so every invocation passes the same flags.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer fails here with ClassCastException. The getClass
        // call that follows only makes a null p2 throw NullPointerException.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        // OR-ing 1 sets bit 0 before the update. For example, changed 4 becomes 5, and changed 5
        // stays 5.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);


        // The Composer and the two derived flag words come after the fourteen captured values, in
        // that order. backgroundColor and onRetry are read from the same final fields as the rest.
        NonCompactOrderDetailsSuccessScreenKt.NonCompactOrderDetailsSuccessScreen(
                this.viewData,
                this.actions,
                this.firstFlag,
                this.secondFlag,
                this.thirdFlag,
                this.fourthFlag,
                this.firstContent,
                this.secondContent,
                this.onClick,
                this.modifier,
                this.thirdContent,
                backgroundColor,
                onRetry, this.uploadingImages,
                composer,
                iUpdateChangedFlags,
                iUpdateChangedFlags2
        );
        return Unit.INSTANCE;
    }
}
