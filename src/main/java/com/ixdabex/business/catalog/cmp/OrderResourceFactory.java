/*
 * Acts as a zero-argument Kotlin function that builds one compose-resources descriptor for the
 * final variant. Five branches build string entries wrapped in u, and one builds a drawable
 * wrapped in c. The strings come from catalog, order and a generated fl-order data file, each
 * located by offset and size; the drawable is a whole design-system XML file. Every invoke builds
 * new objects and keeps none.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.collections.EmptySet;

/** Creates one of several lazily built values, chosen by {@link #variant}. */
public final class OrderResourceFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 4 pick a named branch; 5 and any other value use default.
     */
    public final int variant;

    public  OrderResourceFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns a resource descriptor, yet the declared type is Object, so callers
        // still cast.
        switch (this.variant) {
            case 0:
                // Offset and size, per the Compose ResourceItem constructor, mark the entry within
                // the catalog strings file.
                org.jetbrains.compose.resources.ResourceItem statusApprovedItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17880L, 43L);
                // The key mirrors the name with a "string:" prefix, so catalog_status_approved
                // becomes string:catalog_status_approved.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(statusApprovedItem), "string:catalog_status_approved", "catalog_status_approved");
            case 1:
                org.jetbrains.compose.resources.ResourceItem deleteOfferConfirmItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8132L, 98L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(deleteOfferConfirmItem), "string:catalog_offers_do_you_want_to_delete_the_offer", "catalog_offers_do_you_want_to_delete_the_offer");
            case 2:
                // Drawable items give -1 for offset and size instead of a slice.
                org.jetbrains.compose.resources.ResourceItem refreshItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_refresh.xml", -1L, -1L);
                return new org.jetbrains.compose.resources.c("drawable:ic_refresh", com.google.android.gms.measurement.internal.r0.a(refreshItem));
            case 3:
                // Offsets in the order strings file are independent of the catalog file's.
                org.jetbrains.compose.resources.ResourceItem itemUnitsCountItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18053L, 54L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(itemUnitsCountItem), "string:order_details_item_units_count", "order_details_item_units_count");
            case 4:
                org.jetbrains.compose.resources.ResourceItem areYouSureItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 472L, 40L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(areYouSureItem), "string:are_you_sure", "are_you_sure");
            default:
                // Reached for variant 5 and every unlisted value.
                org.jetbrains.compose.resources.ResourceItem packedTagItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_order_data.generated.resources/values/strings.commonMain.cvr", 254L, 43L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(packedTagItem), "string:fl_order_packed_tag", "fl_order_packed_tag");
        }
    }
}
