/*
 * Maps an integer id to a Compose resource entry that invoke() builds on each call through the
 * Kotlin Function0 interface. String ids build a u over r0.a applied to a ResourceItem span inside
 * a module's .cvr strings file. Ids 2 and 3 build DrawableResource objects for XML files from two
 * different modules. The final id chooses the entry.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogStatusRejectedResources implements Function0<Object> {
    // Selects which initializer invoke() runs.
    public final int id;

    public CatalogStatusRejectedResources(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids outside 0 to 5, negatives included, use the default branch; for example, id 6
        // returns fl_order_shipping_tag.
        switch (this.id) {
            case 0:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18014L, 43L)), "string:catalog_status_rejected", "catalog_status_rejected");
            case 1:
                // With offset 8275 and size 126, this longer text occupies bytes 8275 to 8400 of
                // the catalog strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8275L, 126L)), "string:catalog_offers_enter_the_discount_percent_you_want_to_give", "catalog_offers_enter_the_discount_percent_you_want_to_give");
            case 2:
                return new DrawableResource("drawable:ic_reports", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_reports.xml", -1L, -1L)));
            case 3:
                // Both drawables pass -1 for offset and size; this one comes from the home module
                // rather than the design system.
                return new DrawableResource("drawable:ic_complaints_home_icon", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/ic_complaints_home_icon.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18158L, 58L)), "string:order_details_other_item_count", "order_details_other_item_count");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4264L, 43L)), "string:disputed_quantity_label", "disputed_quantity_label");
            default:
                // The default entry reads from the kmp_fl_order_data resources package, at a
                // 41-byte span from byte 397.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_order_data.generated.resources/values/strings.commonMain.cvr", 397L, 41L)), "string:fl_order_shipping_tag", "fl_order_shipping_tag");
        }
    }
}
