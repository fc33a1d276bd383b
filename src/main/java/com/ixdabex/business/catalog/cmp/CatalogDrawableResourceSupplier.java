/*
 * Resolves a case number fixed at construction into one value when invoked as a Kotlin Function0.
 * Cases 0 and 5 build drawable descriptors, one for an XML file and one for a WebP file. Cases 1
 * to 4, 6 to 8 and the default build string descriptors from strings.commonMain.cvr files in the
 * catalog, designsystem, home, order, printer and a facets module. Case 9 returns a thread-safe
 * set instead, so callers must know which case they hold before casting the Object result.
 */
package com.ixdabex.business.catalog.cmp;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/** Supplies the resource or value selected by {@link #caseId}. */
public final class CatalogDrawableResourceSupplier implements Function0<Object> {
    /**
     * Read only in invoke. Because it cannot change, an instance returns the same kind of value on
     * every call.
     */
    public final int caseId;

    /**
     * The value is not validated. An unmatched value such as 10 or -3 is not rejected but yields
     * the facet_filters string descriptor.
     */
    public CatalogDrawableResourceSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // String cases build (file reference, "string:" plus name, name), and drawable cases build
        // ("drawable:" plus file name, file reference). Each file reference wraps an empty set,
        // the resource path and two numbers, which are -1 and -1 for drawables.
        switch (this.caseId) {
            case 0:
                return new org.jetbrains.compose.resources.c("drawable:default_subcategory_image", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/drawable/default_subcategory_image.xml", -1L, -1L)));
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19260L, 50L)), "string:catalog_uploaded_value", "catalog_uploaded_value");
            case 2:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10119L, 203L)), "string:catalog_offers_this_offer_will_be_deleted_and_the_selling_price_will_be_applied_to_the_item", "catalog_offers_this_offer_will_be_deleted_and_the_selling_price_will_be_applied_to_the_item");
            case 3:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1657L, 55L)), "string:ds_order_home_late_delivery", "ds_order_home_late_delivery");
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1473L, 91L)), "string:home_store_not_accepting_orders", "home_store_not_accepting_orders");
            case 5:
                // Same shape as case 0, but the path names a .webp file rather than an .xml one.
                // The path is passed with its extension as written.
                return new org.jetbrains.compose.resources.c("drawable:dispute_no_history", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/dispute_no_history.webp", -1L, -1L)));
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19970L, 96L)), "string:order_partial_fulfilment_item_marked_for_unit_update", "order_partial_fulfilment_item_marked_for_unit_update");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5639L, 40L)), "string:home_live_orders", "home_live_orders");
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 925L, 50L)), "string:printer_order_discount", "printer_order_discount");
            case 9:
                // The only non-resource case in this class: a new concurrent set for a cache entry.
                return java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());
            default:
                // Catches every caseId outside 0 to 9 and returns a descriptor from the facets
                // module's generated resources rather than from a business module.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 522L, 33L)), "string:facet_filters", "facet_filters");
        }
    }
}
