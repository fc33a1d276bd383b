/*
 * Turns a fixed integer index into one value, created each time invoke() is called through the
 * Function0 interface. The constructor stores the index, and invoke() switches on it. Most cases
 * build a u from a strings .cvr path with two long numbers and a key, and one builds a c from a
 * drawable XML path. Index 10 instead returns a kotlinx.serialization descriptor, so callers must
 * cast the Object result to the type their index yields.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;



import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/**
 * Callers hold a Function0 of Object, so nothing at compile time ties an index to its result type;
 * index 10 is the case most likely to surprise a caller expecting a composeResources-based value.
 */
public final class CatalogPreviewResources implements kotlin.jvm.functions.Function0<Object> {
    // Selects which value invoke() creates.
    public final int index;

    /**
     * Any int is accepted and stored unchecked; values outside 0 to 10 are not rejected but fall
     * to the default branch when invoke() runs.
     */
    public CatalogPreviewResources(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13275L, 50L)), "string:catalog_preview_images", "catalog_preview_images");
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 20227L, 77L)), "string:search_item_in_global_catalog", "search_item_in_global_catalog");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6382L, 43L)), "string:catalog_my_requests", "catalog_my_requests");
            case 3:
                // This is the only drawable case in this class, passing -1L, -1L to n where the
                // .cvr cases pass numeric pairs.
                return new org.jetbrains.compose.resources.c("drawable:ic_tick", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_tick.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 431L, 38L)), "string:ds_delivery_by", "ds_delivery_by");
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 182L, 56L)), "string:catalog_management_entry_point_title", "catalog_management_entry_point_title");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11888L, 36L)), "string:instore_new_sale", "instore_new_sale");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 950L, 57L)), "string:customer_raised_issue", "customer_raised_issue");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6579L, 19L)), "string:home_or", "home_or");
            case 9:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1401L, 44L)), "string:printer_receipt_size", "printer_receipt_size");
            case 10:
                // The returned object is a SerialDescriptor, not a u or c, and it is fetched from
                // the JsonArray serializer on each call rather than constructed here.
                return kotlinx.serialization.json.JsonArray.Companion.serializer().getDescriptor(); // JsonElementSerializer's deferred JsonArray element
            // Reached by every index not listed above, so for example 11 or -1 both return the
            // please_come_back_later entry.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1512L, 62L)), "string:please_come_back_later", "please_come_back_later");
        }
    }
}
