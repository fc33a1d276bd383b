/*
 * Replays one OrderItemSectionWithActions call: invoked with a Composer and an Integer, it passes
 * the eight captured values back in their original order plus refreshed change flags, then returns
 * Unit.
 */
package com.ixdabex.business.order.cmp.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.actions.OrderActions;
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for OrderDetailsActionBar.OrderItemSectionWithActions. Its fields match
 * OrderItemSectionWrapper, and only the called composable differs.
 */
public final class ItemActionsWrapper implements Function2 {
    public final OrderDetailsViewData orderItem;
    public final boolean expanded;
    public final boolean visible;
    public final Modifier modifier;
    public final boolean showDivider;
    public final boolean editable;
    public final OrderActions actions;
    public final boolean enabled;
    /**
     * Flags from the original call; invoke sets bit 0 and runs the result through
     * RecomposeScopeImplKt.updateChangedFlags, so 8 becomes 9 first.
     */
    public final int changedFlags;

    public ItemActionsWrapper(OrderDetailsViewData orderItem, boolean expanded, boolean visible,
                               Modifier modifier, boolean showDivider, boolean editable,
                               OrderActions actions, boolean enabled, int changedFlags) {
        this.orderItem = orderItem;
        this.expanded = expanded;
        this.visible = visible;
        this.modifier = modifier;
        this.showDivider = showDivider;
        this.editable = editable;
        this.actions = actions;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Only the Composer is read; the Integer is unboxed and ignored, though a non-Integer
        // still fails the cast.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Five of the captured values are booleans, so swapping two of them here would still
        // compile but hand the composable the wrong flags.
        OrderDetailsActionBar.OrderItemSectionWithActions(orderItem, expanded, visible, modifier, showDivider, editable, actions, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
