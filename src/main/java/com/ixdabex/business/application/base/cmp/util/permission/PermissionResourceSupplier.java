/*
 * Index-switched factory for the permission area: invoke returns the shared NonePermissionChecker
 * singleton for index 0, builds string and drawable resource wrappers for several modules, or a
 * synchronized Lazy around a printer logger provider. Only index 0 hands back an existing object;
 * the other branches construct on every call.
 */
package com.ixdabex.business.application.base.cmp.util.permission;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.printer.component.config.PrinterStoreSwitchCleanupHandler;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class PermissionResourceSupplier implements Function0 {

    /**
     * Used by invoke to pick a branch; 0 to 8 have their own cases and any other value falls to
     * the default.
     */
    public final int caseIndex;

    public PermissionResourceSupplier(int i2) {
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return NonePermissionChecker.INSTANCE;
            case 1:
                // Each string branch puts a path and two numbers in an n, passes it through r0.a,
                // and wraps that in a u with both the string: prefixed id and the bare key.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14608L, 51L)), "string:catalog_reason_for_edit", "catalog_reason_for_edit");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3193L, 27L)), "string:catalog_cta_yes", "catalog_cta_yes");
            case 3:
                // Drawable branch: c takes the id first and gets -1 for both numbers.
                return new org.jetbrains.compose.resources.c("drawable:checkbox_filled_r", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/checkbox_filled_r.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3966L, 49L)), "string:store_details_timings_tuesday", "store_details_timings_tuesday");
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13828L, 42L)), "string:no_I_will_wait", "no_I_will_wait");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23193L, 64L)), "string:refresh_state_orders", "refresh_state_orders");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9815L, 57L)), "string:in_store_refund_dialog_discount_label", "in_store_refund_dialog_discount_label");
            case 8:
                // getClass() only dereferences INSTANCE, throwing if it is null and ensuring the
                // class is initialized before the provider is built.
                PrinterStoreSwitchCleanupHandler.INSTANCE.getClass();
                // Each call makes a new Lazy; the logger provider runs at most once per Lazy,
                // under a lock, when its value is first read.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrinterStoreSwitchCleanupHandler.LoggerProvider());
            default:
                // Indexes outside 0 to 8 end here and silently yield this onboarding prompt
                // string.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1140L, 84L)), "string:day_slot_copy_prompt_message", "day_slot_copy_prompt_message");
        }
    }
}
