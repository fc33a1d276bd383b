/*
 * Maps an integer id to a Compose resource entry that invoke() builds afresh on each call through
 * the Kotlin Function0 interface. String ids build a u over r0.a applied to a ResourceItem that
 * locates the text in a module's strings.commonMain.cvr file. One id builds a DrawableResource for
 * an XML drawable. The id is fixed at construction.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogEditResources implements Function0<Object> {
    // Selects which initializer invoke() runs.
    public final int id;

    public CatalogEditResources(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids outside 0 to 7, negatives included, use the default branch; for example, id 8 or -3
        // returns the location_permission_text entry.
        switch (this.id) {
            case 0:
                // The longs are the ResourceItem offset and size, here a 32-byte span beginning at
                // byte 1528 — wait, beginning at byte 15280 of the catalog module's .cvr file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15280L, 32L)), "string:catalog_rupee_symbol", "catalog_rupee_symbol");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3774L, 49L)), "string:catalog_enter_barcode", "catalog_enter_barcode");
            case 2:
                // Offset and size are both -1 for this drawable, in contrast to the byte spans
                // that the string entries give.
                return new DrawableResource("drawable:ic_edit_filled", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_edit_filled.xml", -1L, -1L)));
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 867L, 47L)), "string:home_live_order", "home_live_order");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 132L, 61L)), "string:phone_number_screen_title", "phone_number_screen_title");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14755L, 24L)), "string:one_item", "one_item");
            case 6:
                // Each entry gives its own span in the shared file; this one is 123 bytes long,
                // starting at byte 24017.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24017L, 123L)), "string:search_no_search_result_description", "search_no_search_result_description");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10548L, 72L)), "string:in_store_refund_dialog_return_quantity_label", "in_store_refund_dialog_return_quantity_label");
            default:
                // Unlike the other strings, this entry points at the .cvr file of the org.lornelio
                // onboarding resources package.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1702L, 76L)), "string:location_permission_text", "location_permission_text");
        }
    }
}
