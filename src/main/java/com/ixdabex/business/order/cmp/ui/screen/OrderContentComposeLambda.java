/*
 * Restarts the order details success screen with everything it captured: the loading flag, order
 * data, actions, per-button visibility flags, item list, navigation, image state and refresh flag.
 * Compose invokes it with a Composer when the scope must recompose, and the second argument is not
 * used. The screen takes more parameters than one flag word covers, so the changed flags arrive
 * split across two ints and are passed on as two.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback for the order details success screen.
public final class OrderContentComposeLambda implements Function2 {
    public final boolean isLoading;
    public final OrderDetailsViewData orderDetails;
    public final OrderDetailsActions actions;
    public final boolean showAccept;
    public final boolean showReject;
    public final boolean showCancel;
    /**
     * Set only from the constructor's ArrayList parameter.
     */
    public final List items;
    public final NavController navController;
    public final boolean showPack;
    public final boolean showDispatch;
    public final boolean showDeliver;
    public final boolean showReturn;
    public final ImageBitmap graphics;
    public final boolean showImages;
    public final AllUploadingImages uploadingImages;
    public final boolean isRefreshing;
    /**
     * First and second words of the original call's changed flags; only the first gets the force
     * bit in invoke.
     */
    public final int changed;
    public final int changed1;

    public OrderContentComposeLambda(boolean isLoading, OrderDetailsViewData orderDetails,
            OrderDetailsActions actions, boolean showAccept, boolean showReject, boolean showCancel, ArrayList items,
            NavController navController, boolean showPack, boolean showDispatch, boolean showDeliver,
            boolean showReturn, ImageBitmap graphics, boolean showImages, AllUploadingImages uploadingImages,
            boolean isRefreshing, int changed, int changed1) {
        this.isLoading = isLoading;
        this.orderDetails = orderDetails;
        this.actions = actions;
        this.showAccept = showAccept;
        this.showReject = showReject;
        this.showCancel = showCancel;
        this.items = items;
        this.navController = navController;
        this.showPack = showPack;
        this.showDispatch = showDispatch;
        this.showDeliver = showDeliver;
        this.showReturn = showReturn;
        this.graphics = graphics;
        this.showImages = showImages;
        this.uploadingImages = uploadingImages;
        this.isRefreshing = isRefreshing;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first word is ORed with 1, the lowest-bit force flag; the second word is
        // normalised as it is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Cast back to ArrayList because the screen function takes that type; the cast cannot
        // fail, since the field is assigned only from an ArrayList argument.
        ArrayList items = (ArrayList) this.items;
        OrderDetailsSuccessScreenKt.OrderDetailsSuccessScreen(this.isLoading, orderDetails, this.actions,
                showAccept, showReject, showCancel, items, navController, showPack, showDispatch, showDeliver,
                showReturn, graphics, this.showImages, uploadingImages, isRefreshing, composer, updateChangedFlags,
                updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
