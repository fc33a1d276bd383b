/*
 * Maps an integer id to a Compose resource entry that invoke() builds through the Kotlin Function0
 * interface. String ids wrap a ResourceItem, which gives a byte offset and size in a module's
 * strings.commonMain.cvr file, in r0.a and then a u that also carries the string key and name. One
 * id yields a DrawableResource. Each call builds a new object, and the final id decides which
 * object is built.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogRupeeResources implements Function0<Object> {
    // Selects which initializer invoke() runs.
    public final int id;

    public CatalogRupeeResources(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids outside 0 to 7 reach the default branch; for example, id 8 or -1 returns the
        // landline_number entry.
        switch (this.id) {
            case 0:
                // This entry covers 33 bytes from offset 15313 of the catalog strings file, so
                // bytes 15313 to 15345.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15313L, 33L)), "string:catalog_rupee", "catalog_rupee");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3658L, 44L)), "string:catalog_edit_request", "catalog_edit_request");
            case 2:
                // This drawable uses -1 for both offset and size, while string entries give a byte
                // span.
                return new DrawableResource("drawable:chevron_down", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/chevron_down.xml", -1L, -1L)));
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 832L, 34L)), "string:home_analytics", "home_analytics");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 78L, 53L)), "string:phone_number_screen_bottom_button", "phone_number_screen_bottom_button");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14713L, 41L)), "string:not_satisfied", "not_satisfied");
            case 6:
                // Several ids point into the same order-module file, and each of them uses a
                // different span; this one is 47 bytes starting at byte 7736.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7736L, 47L)), "string:in_store_new_order_price_header", "in_store_new_order_price_header");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10477L, 70L)), "string:in_store_refund_dialog_refund_reason_label", "in_store_refund_dialog_refund_reason_label");
            default:
                // The fallback entry comes from the onboarding resources package rather than a
                // business module.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1658L, 43L)), "string:landline_number", "landline_number");
        }
    }
}
