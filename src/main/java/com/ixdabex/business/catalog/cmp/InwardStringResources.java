/*
 * Turns a selector fixed at construction into one Compose resource description each time invoke()
 * runs: a string entry from a module's strings.commonMain.cvr for every selector except 2, which
 * gives the ic_package drawable. Every branch builds new objects in the same way: an n value from
 * the shared empty set, a path and two numbers, handed to r0.a, with the resulting Set passed
 * together with the key to u or c.
 */
package com.ixdabex.business.catalog.cmp;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class InwardStringResources implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 to 6 have a branch of their own; 7 and every other value fall to the default.
     */
    public final int selector;

    /**
     * No range check; out-of-range values are not rejected here.
     */
    public InwardStringResources(int i) {
        this.selector = i;
    }

    /**
     * Always returns a newly built object; the caller has to cast it to u or c according to the
     * selector.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                EmptySet emptySet = EmptySet.INSTANCE;
                // 16736 and 51 belong to this entry alone, and the key is the name prefixed with
                // 'string:'.
                Set items = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16736L, 51L));
                return new org.jetbrains.compose.resources.u(items, "string:catalog_select_category", "catalog_select_category");
            case 1:
                EmptySet emptySet2 = EmptySet.INSTANCE;
                Set items2 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4883L, 50L));
                return new org.jetbrains.compose.resources.u(items2, "string:catalog_inward_details", "catalog_inward_details");
            case 2:
                EmptySet emptySet3 = EmptySet.INSTANCE;
                // -1 fills both number slots, as for every drawable path in these classes.
                Set items3 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet3, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_package.xml", -1L, -1L));
                // c takes the key first, unlike u.
                return new org.jetbrains.compose.resources.c("drawable:ic_package", items3);
            case 3:
                EmptySet emptySet4 = EmptySet.INSTANCE;
                Set items4 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet4, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 16478L, 95L));
                return new org.jetbrains.compose.resources.u(items4, "string:order_detail_packed_message_3pl", "order_detail_packed_message_3pl");
            case 4:
                EmptySet emptySet5 = EmptySet.INSTANCE;
                Set items5 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet5, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2773L, 75L));
                return new org.jetbrains.compose.resources.u(items5, "string:dispute_details_take_action_bottom_sheet_header", "dispute_details_take_action_bottom_sheet_header");
            case 5:
                EmptySet emptySet6 = EmptySet.INSTANCE;
                Set items6 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet6, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11764L, 80L));
                return new org.jetbrains.compose.resources.u(items6, "string:instore_item_search_hint", "instore_item_search_hint");
            case 6:
                EmptySet emptySet7 = EmptySet.INSTANCE;
                Set items7 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet7, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 147L, 67L));
                return new org.jetbrains.compose.resources.u(items7, "string:playground_battery_optimisation", "playground_battery_optimisation");
            // Reached by selector 7, 100 or -1, for example, and returns the 'store_open_24h'
            // entry.
            default:
                EmptySet emptySet8 = EmptySet.INSTANCE;
                Set items8 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet8, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 3017L, 58L));
                return new org.jetbrains.compose.resources.u(items8, "string:store_open_24h", "store_open_24h");
        }
    }
}
