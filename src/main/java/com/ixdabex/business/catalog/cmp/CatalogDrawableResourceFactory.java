/*
 * Builds one value chosen by a fixed integer kind, and implements Kotlin's no-argument Function0
 * so an instance can be passed wherever such a factory is expected. The kind is set in the
 * constructor and read on each invoke call, which runs its branch again and returns a new object
 * for every branch except kind 3. Most branches build a DrawableResource or a u object from a
 * ResourceItem wrapped by r0.a. Kind 3 returns the Unit singleton and kind 11 returns a concurrent
 * set. Any other kind, negative ones included, falls to the facet_no_results string.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogDrawableResourceFactory implements Function0 {
    // Selects which value invoke() produces
    public final int kind;

    public CatalogDrawableResourceFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Because kind is final, one instance always takes the same branch. Resource branches
        // still build a new object on each call, so a caller that wants one shared instance has to
        // keep the first result.
        switch (this.kind) {
            case 0:
                // The id is the file name with a "drawable:" prefix. Offset and size are both -1,
                // the form used for a standalone file that is read whole rather than cut out of a
                // larger file.
                return new DrawableResource("drawable:emptystate_no_items_found_1",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/drawable/emptystate_no_items_found_1.webp",
                        -1L, -1L)));
            case 1:
                // The two numbers locate the entry inside the shared .cvr file: 46 bytes starting
                // at byte 19440. If that file is regenerated, these numbers have to change with
                // it.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19440L, 46L)),
                        "string:catalog_vendor_details", "catalog_vendor_details");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10514L, 27L)),
                        "string:catalog_or_text", "catalog_or_text");
            case 3:
                // This is not a resource, so a caller that casts every result to a resource type
                // fails with ClassCastException for kind 3.
                return Unit.INSTANCE;
            case 4:
                // Resources of other modules are built here the same way, and only the path prefix
                // differs. Each path has to match the packaged location exactly, because nothing
                // here checks that the file exists.
                return new DrawableResource("drawable:ic_reset_filled",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_reset_filled.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1776L,
                        49L)), "string:ds_order_modified", "ds_order_modified");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 101L, 80L)),
                        "string:catalog_management_entry_point_sub_title", "catalog_management_entry_point_sub_title");
            case 7:
                return new DrawableResource("drawable:home_ic_no_orders",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/drawable/home_ic_no_orders.webp", -1L, -1L)));
            case 8:
                // This is the longest string entry in this class: 123 bytes from byte 20161 of the
                // order module's strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20161L, 123L)),
                        "string:order_partial_fulfilment_last_item_cancel_alert",
                        "order_partial_fulfilment_last_item_cancel_alert");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5735L, 58L)),
                        "string:home_mark_item_unavailable", "home_mark_item_unavailable");
            case 10:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 976L, 44L)),
                        "string:printer_order_id", "printer_order_id");
            case 11:
                // This is not a resource: a new concurrent set for a cache entry.
                return java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());
            default:
                // Reached for every kind not listed above, including negative kinds and kinds
                // above 11.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr",
                        585L, 48L)), "string:facet_no_results", "facet_no_results");
        }
    }
}
