/*
 * Turns an integer case index, fixed at construction, into a catalog, order, design system,
 * playground or store onboarding resource descriptor when invoke is called. String cases point to
 * a byte slice of a module's shared strings file, and drawable cases point to a whole file. Every
 * branch allocates a new descriptor, so repeated calls return equal but distinct objects.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class OrderResourceSupplier implements Function0<Object> {
    /**
     * Chosen once in the constructor; 0 to 6 have explicit branches and anything else takes the
     * default.
     */
    public final int $caseIndex;

    public OrderResourceSupplier(int i) {
        this.$caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                // A 71-byte slice at offset 16396 of the catalog strings file; the id is the key
                // with a "string:" prefix.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16396L, 71L)), "string:catalog_search_sub_category", "catalog_search_sub_category");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4728L, 36L)), "string:catalog_in_stock", "catalog_in_stock");
            case 2:
                // Drawables use -1 offset and size because the file is read whole.
                return new DrawableResource("drawable:ic_note_outline", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_note_outline.xml", -1L, -1L)));
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 16011L, 71L)), "string:order_detail_info_card_delivered_on", "order_detail_info_card_delivered_on");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7838L, 41L)), "string:in_store_new_order_qty_header", "in_store_new_order_qty_header");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11489L, 44L)), "string:instore_amount_column_header", "instore_amount_column_header");
            case 6:
                // This drawable is a .webp image rather than vector XML, yet it is declared the
                // same way, with -1 offset and size.
                return new DrawableResource("drawable:ic_notification_confirmation", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/drawable/ic_notification_confirmation.webp", -1L, -1L)));
            default:
                // Any unmatched index, such as 7 or -3, returns this 86-byte store onboarding
                // warning at offset 2796 rather than throwing.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2796L, 86L)), "string:start_time_greater_warning", "start_time_greater_warning");
        }
    }
}
