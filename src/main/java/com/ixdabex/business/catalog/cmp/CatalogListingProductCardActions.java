/*
 * Turns a fixed int index into one value on each invoke() call. Most indices build a new resource
 * descriptor for a string or drawable in the catalog, design-system, home, order, printer or
 * staff-management bundles, and index 6 returns Unit. A caller picks the entry once, at
 * construction, and can then invoke as often as it likes.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.ResourceItem;

public final class CatalogListingProductCardActions implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor. Values 0 to 10 pick a named case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    public CatalogListingProductCardActions(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each string case wraps a qualifier-free ResourceItem holding a bundle path, a byte
        // offset and a byte length, passes it through r0.a, and then builds a u from that result,
        // an id and a key. For example, case 0 reads 37 bytes starting at offset 13625, so bytes
        // 13625 to 13661. Every call creates new objects, so no two calls return the same
        // instance.
        switch (this.caseIndex) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13625L, 37L)), "string:catalog_product_brand", "catalog_product_brand");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1832L, 67L)), "string:catalog_cant_fetch_requests", "catalog_cant_fetch_requests");
            case 2:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 945L, 41L)), "string:catalog_add_stock", "catalog_add_stock");
            case 3:
                // The drawable case passes the id first and the wrapped item second, the reverse
                // of the string cases. It gives -1 for both offset and size instead of a byte
                // range.
                return new org.jetbrains.compose.resources.c("drawable:went_wrong", com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/went_wrong.png", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2590L, 27L)), "string:ds_shipping_tag", "ds_shipping_tag");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2677L, 56L)), "string:store_details_contact_no", "store_details_contact_no");
            case 6:
                // Returns the shared Unit singleton, so this index produces no resource.
                return kotlin.Unit.INSTANCE;
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6922L, 20L)), "string:home_tax", "home_tax");
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 21457L, 27L)), "string:pack_in", "pack_in");
            case 9:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8534L, 63L)), "string:in_store_order_complete_payment", "in_store_order_complete_payment");
            case 10:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1828L, 44L)), "string:printer_test_printer", "printer_test_printer");
            default:
                // Reached by any index outside 0 to 10, such as 11 or -1. It reads 132 bytes from
                // offset 1805 of the staff-management strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1805L, 132L)), "string:try_again_glitch", "try_again_glitch");
        }
    }
}
