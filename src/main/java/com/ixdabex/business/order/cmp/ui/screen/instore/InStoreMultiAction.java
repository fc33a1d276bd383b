/*
 * Runs one of three actions chosen by kind, casting target to the type that branch needs. Kind 0
 * reloads the search dialog, kind 1 opens battery-optimization settings, and any other kind builds
 * a PayBillOrderDaoImpl.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore;

import android.content.Context;
import android.content.Intent;

import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions;
import com.ixdabex.business.vault.kmp.dao.PayBillOrderDaoImpl;
import com.ixdabex.business.vault.kmp.database.CoreDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InStoreMultiAction implements Function0 {
    /**
     * Selects the branch; any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public InStoreMultiAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((InStoreCreateNewOrderScreenActions) this.target).getOnReloadSearchDialogClick().invoke();
                return Unit.INSTANCE;
            case 1:
                Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                Context context = (Context) this.target;
                // resolveActivity returns null when no activity handles the intent, and skipping
                // startActivity then avoids ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            default:
                // This branch returns the new DAO instead of Unit, which is why invoke returns
                // Object.
                return new PayBillOrderDaoImpl((CoreDatabase_Impl) this.target);
        }
    }
}
