/*
 * Turns a case number fixed at construction into one value each time invoke is called through
 * Kotlin's Function0. Cases 0, 4 and 7 build drawable descriptors. Cases 1, 2, 5, 6, 8 to 10 and
 * the default build string descriptors, each pointing into the catalog, designsystem, home, order,
 * printer or a facets module. Case 3 yields the shared Unit instance and case 11 a new concurrent
 * set, so the Object result has no single type and each caller must cast it for the case it built.
 */
package com.ixdabex.business.catalog.cmp;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/** Supplies the resource or value selected by {@link #caseId}. */
public final class CatalogEmptyStateResourceSupplier implements Function0<Object> {
    /**
     * Set once in the constructor and read only by the switch in invoke.
     */
    public final int caseId;

    /**
     * Any int is stored as given. Values outside 0 to 11 are only resolved in invoke, where they
     * reach the default branch.
     */
    public CatalogEmptyStateResourceSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // Every branch returns directly, so no case falls through to the next and no code runs
        // after the switch.
        switch (this.caseId) {
            case 0:
                // Drawable descriptors take the key first. For example, case 0 passes
                // "drawable:empty_state_no_item_found_search" and a reference to that .webp file,
                // with -1 for both numbers.
                return new org.jetbrains.compose.resources.c("drawable:empty_state_no_item_found_search", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/drawable/empty_state_no_item_found_search.webp", -1L, -1L)));
            case 1:
                // String descriptors take the file reference first, then the "string:"-prefixed
                // key, then the bare name. Here the reference points into the catalog strings file
                // with the numbers 19311 and 63.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19311L, 63L)), "string:catalog_uploading_value", "catalog_uploading_value");
            case 2:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10354L, 159L)), "string:catalog_one_or_more_images_are_failed_during_upload", "catalog_one_or_more_images_are_failed_during_upload");
            case 3:
                // Unit.INSTANCE is one shared object. Unlike the other branches, this one
                // allocates nothing, and every call returns the same reference.
                return Unit.INSTANCE;
            case 4:
                return new org.jetbrains.compose.resources.c("drawable:add_items_manually", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/add_items_manually.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1713L, 62L)), "string:ds_order_home_on_time_delivery", "ds_order_home_on_time_delivery");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1565L, 73L)), "string:home_store_toggle_description", "home_store_toggle_description");
            case 7:
                return new org.jetbrains.compose.resources.c("drawable:home_history_outline_r", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/home_history_outline_r.xml", -1L, -1L)));
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20067L, 93L)), "string:order_partial_fulfilment_items_header", "order_partial_fulfilment_items_header");
            case 9:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5680L, 54L)), "string:home_mark_as_delivered", "home_mark_as_delivered");
            case 10:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 34L, 57L)), "string:printer_customer_name", "printer_customer_name");
            case 11:
                // A new concurrent set for a cache entry, returned as Object.
                return java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());
            default:
                // For example, a caseId of 12 or -1 returns the facet_filter string descriptor
                // from the facets module.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 556L, 28L)), "string:facet_filter", "facet_filter");
        }
    }
}
