/*
 * Turns a fixed integer index into one value, created each time invoke() runs through the
 * Function0 interface. The constructor stores the index once, and invoke() switches on it. Most
 * cases build a u from a strings .cvr path, two long numbers and a key, and one case builds a c
 * from a drawable XML path. One index hands back the shared Unit instance, so the Object result
 * must be cast by a caller that knows its index.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/**
 * Uses the same index-to-value scheme. Index 2 returns Unit rather than a resource, so
 * callers must know which type their index yields.
 */
public final class CatalogBatchResources implements kotlin.jvm.functions.Function0<Object> {
    // Selects which value invoke() creates.
    public final int index;

    /**
     * Accepts any int without a range check, so an index outside 0 to 7 is not rejected here; it
     * reaches the default branch in invoke() instead.
     */
    public CatalogBatchResources(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Every call creates a new object for the chosen index, so repeated invoke() calls give
        // equal-looking but distinct instances; only the Unit case returns the same object each
        // time.
        switch (i) {
            case 0:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16683L, 52L)), "string:catalog_select_batch", "catalog_select_batch");
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6267L, 23L)), "string:catalog_mrp", "catalog_mrp");
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                return new org.jetbrains.compose.resources.c("drawable:ic_order_packing", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_order_packing.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1681L, 63L)), "string:dispute_details_customer_name_label", "dispute_details_customer_name_label");
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 224L, 57L)), "string:all_prescriptions_view_header", "all_prescriptions_view_header");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11735L, 28L)), "string:instore_edit", "instore_edit");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1746L, 60L)), "string:playground_test_notification", "playground_test_notification");
            // Catches every index not listed above, including negatives and values from 8 upward;
            // for example both 8 and -1 return the store_name entry.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2982L, 34L)), "string:store_name", "store_name");
        }
    }
}
