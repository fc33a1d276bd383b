/*
 * Builds the resource or lazy value named by a fixed index each time invoke is called, so one
 * class serves ten distinct zero-argument suppliers. Cases 0 to 7 and default wrap entries from
 * the catalog, designsystem, home, order and store-onboarding resource paths. Case 2 is the only
 * drawable and is passed to c with its id first. Case 8 breaks that pattern: it touches the
 * printer handler singleton and returns a Kotlin synchronized Lazy whose initializer is a new
 * TaskManagerProvider.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.printer.component.config.PrinterStoreSwitchCleanupHandler;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;

public final class CatalogResourceSupplierC implements kotlin.jvm.functions.Function0 {
    public final int index;

    public CatalogResourceSupplierC(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // There is no bounds check: index 9, a negative number or anything past 8 selects default
        // instead of throwing.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14453L, 104L)), "string:catalog_purchase_price_error", "catalog_purchase_price_error");
            case 1:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2992L, 173L)), "string:catalog_creation_poor_internet_connection", "catalog_creation_poor_internet_connection");
            case 2:
                return new c("drawable:ic_chevron_left", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_chevron_left.xml", -1L, -1L)));
            case 3:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 612L, 39L)), "string:ds_go_back_home", "ds_go_back_home");
            case 4:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3870L, 44L)), "string:store_details_timings_sunday", "store_details_timings_sunday");
            case 5:
                // Three cases read the same order strings file and differ only in their number
                // pair and ids: 13729/98, 22851/82 and 6676/83.
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13729L, 98L)), "string:looks_like_all_complaints_are_resolved", "looks_like_all_complaints_are_resolved");
            case 6:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22851L, 82L)), "string:provide_your_input_on_issue_by", "provide_your_input_on_issue_by");
            case 7:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6676L, 83L)), "string:home_reason_for_declining_order", "home_reason_for_declining_order");
            case 8: {
                // Reading the instance makes sure the handler object is initialized.
                PrinterStoreSwitchCleanupHandler handler = PrinterStoreSwitchCleanupHandler.INSTANCE;
                PrinterStoreSwitchCleanupHandler sameHandler = PrinterStoreSwitchCleanupHandler.INSTANCE;
                // A fresh Lazy is created on each call, so two invokes with index 8 give two Lazy
                // objects, and each runs its own provider at most once. SYNCHRONIZED mode makes
                // the first read of a given Lazy block concurrent readers until that provider
                // returns.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrinterStoreSwitchCleanupHandler.TaskManagerProvider());
            }
            default:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1044L, 95L)), "string:customer_reach_text", "customer_reach_text");
        }
    }
}
