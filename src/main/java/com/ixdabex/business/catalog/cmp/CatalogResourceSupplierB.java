/*
 * Returns one of eight values picked by a fixed index, and builds a new object on every invoke
 * call instead of caching. Most cases build a u whose id is the "string:"-prefixed form of its
 * plain name. Case 2 builds a c for a drawable XML path, and case 5 returns a Kotlin Lazy instead
 * of a resource.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.config.OrderStoreSwitchCleanupHandler;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;

public final class CatalogResourceSupplierB implements kotlin.jvm.functions.Function0 {
    /**
     * Set once by the constructor with no range check, so out-of-range values are not rejected and
     * land in default.
     */
    public final int index;

    public CatalogResourceSupplierB(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17480L, 68L)), "string:catalog_seller_code_verified", "catalog_seller_code_verified");
            case 1:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 5993L, 62L)), "string:catalog_max_order_quantity", "catalog_max_order_quantity");
            case 2:
                return new c("drawable:ic_profile_circle", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_profile_circle.xml", -1L, -1L)));
            case 3:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17627L, 64L)), "string:order_details_add_invoice_number", "order_details_add_invoice_number");
            case 4:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3636L, 50L)), "string:dispute_raised", "dispute_raised");
            case 5:
                // Each call creates a separate synchronized Lazy around a new SyncServiceProvider
                // bound to the handler singleton. The initializer therefore runs at most once per
                // returned Lazy, not once across calls, so callers must keep the Lazy they get if
                // they want to share one value.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OrderStoreSwitchCleanupHandler.SyncServiceProvider(OrderStoreSwitchCleanupHandler.INSTANCE));
            case 6:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 939L, 144L)), "string:playground_notification_permissions_subtitle", "playground_notification_permissions_subtitle");
            default:
                // Reached for index 7 and for any other unmatched value, and gives the
                // store-onboarding confirm string.
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 916L, 27L)), "string:confirm", "confirm");
        }
    }
}
