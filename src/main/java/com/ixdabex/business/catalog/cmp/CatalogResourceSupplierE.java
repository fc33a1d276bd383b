/*
 * Returns one of eleven values picked by a fixed index, and creates a new object on most invoke
 * calls. Case 2 returns Kotlin's Unit singleton, and case 3 builds a c for the chevron-up
 * drawable. Case 9 touches the printer handler singleton and then returns a synchronized Kotlin
 * Lazy over a new PreferenceStoreProvider. The remaining cases build a u from a module's
 * strings.commonMain.cvr path, a positive number pair, and an id that is the plain name with a
 * "string:" prefix.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.printer.component.config.PrinterStoreSwitchCleanupHandler;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;

public final class CatalogResourceSupplierE implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Only values 0 to 9 hit a named case; everything else, for example 10
     * or -3, takes default.
     */
    public final int index;

    public CatalogResourceSupplierE(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14558L, 49L)), "string:catalog_quick_actions", "catalog_quick_actions");
            case 1:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3166L, 26L)), "string:catalog_cta_no", "catalog_cta_no");
            case 2:
                // Unlike the other branches, this one yields no resource. Unit is shared, so every
                // call with index 2 returns the same object.
                return Unit.INSTANCE;
            case 3:
                return new c("drawable:ic_chevron_up", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_chevron_up.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 683L, 37L)), "string:ds_going_well", "ds_going_well");
            case 5:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3915L, 50L)), "string:store_details_timings_thursday", "store_details_timings_thursday");
            case 6:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6943L, 124L)), "string:home_unable_to_deliver_alert_message", "home_unable_to_deliver_alert_message");
            case 7:
                // The longest entry here, with pair 22934/258. The id is formed the same way as
                // elsewhere, "string:" plus the plain name, and both literals carry the name, so a
                // rename must change both.
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22934L, 258L)), "string:providing_refunds_on_complaints_might_make_customers_reorder_from_your_store_do_you_still_want_to_disagree", "providing_refunds_on_complaints_might_make_customers_reorder_from_your_store_do_you_still_want_to_disagree");
            case 8:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9734L, 80L)), "string:in_store_refund_dialog_discard_changes_title", "in_store_refund_dialog_discard_changes_title");
            case 9: {
                // Reading the instance makes sure the handler object is initialized.
                PrinterStoreSwitchCleanupHandler handler = PrinterStoreSwitchCleanupHandler.INSTANCE;
                PrinterStoreSwitchCleanupHandler sameHandler = PrinterStoreSwitchCleanupHandler.INSTANCE;
                // Each invoke builds its own Lazy. The provider is constructed now but runs only
                // on that Lazy's first value read, and at most once.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrinterStoreSwitchCleanupHandler.PreferenceStoreProvider());
            }
            default:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 53L, 189L)), "string:account_settlement_notify", "account_settlement_notify");
        }
    }
}
