/*
 * A zero-argument callback whose kind picks both the type of the captured target and the action:
 * kind 0 triggers a page refresh on screen actions, kind 1 passes a fixed terms string to the
 * order details click action, kind 2 navigates a NavController to the dispute image capture route,
 * and any other kind builds an InStoreOrderDaoImpl over a database. The target must match its
 * kind, or the cast throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions;
import com.ixdabex.business.order.cmp.navigation.OrderRoute;
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDaoImpl;
import com.ixdabex.business.vault.kmp.database.CoreDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpActionDispatcher2 implements Function0 {
    public final int kind;
    public final Object target;

    public PdpActionDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PDPV2ScreenActions) target).getOnRefreshPageClicked().invoke();
                return Unit.INSTANCE;
            case 1:
                ((OrderDetailsActions) target).getOnTncClick().invoke("https://terms-and-conditions.example/general/seller-pharma-tnc");
                return Unit.INSTANCE;
            case 2:
                OrderRoute.DisputeImageCapture orderRoute = OrderRoute.DisputeImageCapture.INSTANCE;
                ((NavController) target).navigate(orderRoute.getRoute(), null, null);
                return Unit.INSTANCE;
            // Unlike the other branches, this one returns the new DAO rather than Unit, so callers
            // who use this kind get a value back.
            default:
                return new InStoreOrderDaoImpl((CoreDatabase_Impl) target);
        }
    }
}
