/*
 * Stores the arguments of one of four composables and, when Compose calls invoke with a Composer
 * and flags, calls that composable again with the same stored values. The general constructor
 * takes classId directly, while the two typed constructors fix it at 0 for the announcement pop-up
 * and at 3 for the order tab item. The three Object fields hold different types for each classId,
 * so each branch casts them back. If classId and the stored types do not match, invoke fails with
 * ClassCastException.
 */
package com.ixdabex.business.announcements.kmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel;
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebViewImpl;
import com.ixdabex.business.catalog.cmp.actions.ProductCreationActions;
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.CustomProductScreenKt;
import com.ixdabex.business.catalog.cmp.vm.creation.ProductCreationState;
import com.ixdabex.business.designsystem.component.orderitem.OrderItemUiModel;
import com.ixdabex.business.order.cmp.actions.OrderTabActions;
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDisplayModel;
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeInfoCardKt;
import com.ixdabex.business.order.cmp.ui.screen.OrderTabScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda shared by several composables; {@link #classId} selects the one to re-invoke. */
public final class AnnouncementComposeLambda implements Function2 {
    /**
     * Changed flags from the original call. Before passing them on through updateChangedFlags,
     * invoke sets their lowest bit, which Compose treats as a forced recomposition.
     */
    public final int $$changed;
    public final Object $webView;
    public final Object $webViewModel;
    public final Modifier $modifier;
    /**
     * Any value other than 0, 1 or 2, including negatives, reaches the default branch and calls
     * OrderTabItem.
     */
    public final int classId;

    public AnnouncementComposeLambda(Modifier modifier, Object webView, Object webViewModel, int changed, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$webView = webView;
        this.$webViewModel = webViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (this.classId) {
            case 0:
                // Dereferences the flags so that a null argument throws NullPointerException; the
                // value is not otherwise used.
                changedFlags.getClass();
                AnnouncementPopupUiKt.AnnouncementPopupUi((AnnouncementWebViewImpl) this.$webView, this.$modifier, (AnnouncementWebViewModel) this.$webViewModel, it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                changedFlags.intValue();
                // In this branch $webView holds the ProductCreationState and $webViewModel holds
                // the actions, and the modifier comes first in the call.
                CustomProductScreenKt.selectSuperCategoryView(this.$modifier, (ProductCreationState) this.$webView, (ProductCreationActions) this.$webViewModel, it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                changedFlags.getClass();
                DisputeInfoCardKt.DisputeInfoCard(this.$modifier, (DisputeDisplayModel) this.$webView, (Function0) this.$webViewModel, it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                changedFlags.intValue();
                OrderTabScreenKt.OrderTabItem((OrderItemUiModel) this.$webView, (OrderTabActions) this.$webViewModel, this.$modifier, it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes classId at 0, so invoke redraws AnnouncementPopupUi with these three values.
     */
    public AnnouncementComposeLambda(AnnouncementWebViewImpl webView, Modifier modifier, AnnouncementWebViewModel webViewModel, int changed) {
        this.classId = 0;
        this.$webView = webView;
        this.$modifier = modifier;
        this.$webViewModel = webViewModel;
        this.$$changed = changed;
    }

    public AnnouncementComposeLambda(OrderItemUiModel item, OrderTabActions actions, Modifier modifier, int changed) {
        this.classId = 3;
        this.$webView = item;
        this.$webViewModel = actions;
        this.$modifier = modifier;
        this.$$changed = changed;
    }
}
