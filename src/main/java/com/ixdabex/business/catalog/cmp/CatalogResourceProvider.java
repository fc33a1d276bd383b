/*
 * Returns a value chosen by a constructor-fixed index on each invoke() call. Indices 0, 1 and 4
 * through 6 describe string resources from the catalog, order and playground files. Index 2
 * describes a barcode drawable, and index 3 returns Unit. Every other index builds ktor's grouping
 * of MIME entries. No result is cached, so each call repeats the construction work for its branch.
 */
package com.ixdabex.business.catalog.cmp;

import io.ktor.http.FileContentTypeKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class CatalogResourceProvider implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() builds.
    public final int index;

    /**
     * No bounds check is made. Any value outside 0 through 6 runs the default MIME grouping.
     */
    public CatalogResourceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Offset 6934 and length 79 select bytes 6934 through 7012 of the catalog strings
                // file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6934L, 79L)), "string:catalog_no_results_found_for_search", "catalog_no_results_found_for_search");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7909L, 51L)), "string:catalog_offers_create_offer", "catalog_offers_create_offer");
            case 2:
                // The drawable entry uses -1 for offset and length because it is a whole XML file,
                // not a slice of a .cvr.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:scan_barcode_item_basket", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/scan_barcode_item_basket.xml", -1L, -1L)));
            case 3:
                // Returns the shared Unit singleton, so this branch produces a result without
                // allocating anything.
                return Unit.INSTANCE;
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17803L, 48L)), "string:order_details_delayed_by", "order_details_delayed_by");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3687L, 61L)), "string:dispute_refund_issued_message", "dispute_refund_issued_message");
            case 6:
                // At 109 bytes starting at 1334, this playground entry ends at byte 1442.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1334L, 109L)), "string:playground_settings_optimal_condition", "playground_settings_optimal_condition");
            default:
                // Every call for an unmatched index re-walks the full ktor MIME list and regroups
                // it. A caller invoking this repeatedly pays that cost each time and gets a fresh
                // result.
                return FileContentTypeKt.groupByPairs(kotlin.collections.CollectionsKt.asSequence(io.ktor.http.MimesKt.getMimes())); // ktor's contentTypesByExtensions initialiser
        }
    }
}
