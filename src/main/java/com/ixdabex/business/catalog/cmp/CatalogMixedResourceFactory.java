/*
 * Returns one value selected by a kind fixed at construction, implementing Kotlin's no-argument
 * Function0. Drawable kinds build a DrawableResource and string kinds build a u object, each from
 * a ResourceItem wrapped by r0.a. Kinds 3, 6 and 11 return the Unit singleton and kind 13 returns
 * a new concurrent set. Resource and set branches create a new object per call. Any kind outside 0
 * to 13 falls to the facet_retry string.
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

public final class CatalogMixedResourceFactory implements Function0 {
    // Selects which value invoke() produces
    public final int kind;

    public CatalogMixedResourceFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several kinds return the same Unit result, so the kind alone does not tell a caller what
        // type to expect.
        switch (this.kind) {
            case 0:
                // This branch uses the catalog module's own drawable file. The -1 offset and -1
                // size mean the whole file is read.
                return new DrawableResource("drawable:ic_add_image",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/drawable/ic_add_image.xml", -1L, -1L)));
            case 1:
                // This string occupies 64 bytes from byte 19375, ending at 19439. That is just
                // before the catalog_vendor_details entry at 19440 that another factory in this
                // package reads.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19375L, 64L)),
                        "string:catalog_vendor_details_value", "catalog_vendor_details_value");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6291L, 90L)),
                        "string:catalog_multiple_barcodes_are_detected", "catalog_multiple_barcodes_are_detected");
            case 3:
                return Unit.INSTANCE;
            case 4:
                return new DrawableResource("drawable:ic_rotate_ccw",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_rotate_ccw.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 394L,
                        36L)), "string:ds_delivered_tag", "ds_delivered_tag");
            case 6:
                return Unit.INSTANCE;
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1639L, 51L)),
                        "string:home_store_toggle_title", "home_store_toggle_title");
            case 8:
                // This drawable comes from the order module, whose path prefix differs from the
                // catalog one.
                return new DrawableResource("drawable:home_mobile_order_outline_r",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/drawable/home_mobile_order_outline_r.xml", -1L,
                        -1L)));
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7504L, 42L)),
                        "string:in_store_item_sold", "in_store_item_sold");
            case 10:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5794L, 39L)),
                        "string:home_mark_ready", "home_mark_ready");
            case 11:
                return Unit.INSTANCE;
            case 12:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1021L, 39L)),
                        "string:printer_otp_preview", "printer_otp_preview");
            // The set accepts concurrent add, remove and iteration without an external lock. Like
            // its ConcurrentHashMap backing, it throws NullPointerException when given a null
            // element.
            case 13:
                // A new concurrent set for a cache entry.
                return java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());
            default:
                // Reached for kinds above 13 and for negative kinds. It reads 27 bytes at offset
                // 634 of the facets module's strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr",
                        634L, 27L)), "string:facet_retry", "facet_retry");
        }
    }
}
