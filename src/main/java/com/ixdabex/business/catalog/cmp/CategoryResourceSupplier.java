/*
 * Maps an index chosen at construction to one value, built when invoke runs. The values are
 * Compose string and drawable handles from the catalog, designsystem, home, order and printer
 * modules, plus a Ktor cache storage. Each call to invoke makes a new object, so two calls on the
 * same instance never return the same reference. An index outside 0 to 9 yields the facet_discard
 * string from the facets resources.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.client.plugins.cache.storage.HttpCacheStorage;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CategoryResourceSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Read on every invoke call. Being final means the chosen entry cannot change after
     * construction.
     */
    public final int entryIndex;

    public CategoryResourceSupplier(int entryIndex) {
        this.entryIndex = entryIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.entryIndex) {
            case 0:
                // The drawable is an .xml file, so offset and size are -1 rather than a slice of a
                // .cvr file.
                return new DrawableResource("drawable:default_category_image", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/drawable/default_category_image.xml", -1, -1)));
            case 1:
                // catalog_activate spans bytes 60 to 103 of the catalog strings file (offset 60,
                // length 44).
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 60L, 44L)), "string:catalog_activate", "catalog_activate");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 857L, 43L)), "string:catalog_add_product", "catalog_add_product");
            case 3:
                // Taken from the designsystem module's strings file rather than the catalog one,
                // even though this class sits in the catalog package.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1605L, 51L)), "string:ds_order_home_delivered", "ds_order_home_delivered");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 560L, 50L)), "string:hb_title_order_history", "hb_title_order_history");
            case 5:
                return new DrawableResource("drawable:dispute_no_complaints", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/dispute_no_complaints.webp", -1, -1)));
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19868L, 101L)), "string:order_partial_fulfilment_item_marked_for_cancellation", "order_partial_fulfilment_item_marked_for_cancellation");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5607L, 31L)), "string:home_item_total", "home_item_total");
            case 8:
                // Offset 10 and length 23 place this string at bytes 10 to 32 of the printer
                // module's strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 10L, 23L)), "string:printer_amt", "printer_amt");
            case 9:
                // A new unlimited cache storage, not wrapped in a resource.
                return new io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage();
            default:
                // Covers every index not listed above, including negative values.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 488L, 33L)), "string:facet_discard", "facet_discard");
        }
    }
}
