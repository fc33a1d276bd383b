/*
 * Acts as a zero-argument Kotlin function whose result depends only on the variant fixed at
 * construction. invoke switches on that variant and builds a fresh resource descriptor each time.
 * String cases put a ResourceItem slice of a strings .cvr file inside u, together with a
 * "string:"-prefixed key and the bare name. The drawable case wraps a whole XML file in c. Nothing
 * is cached here, so a caller that wants one shared descriptor must keep the returned object.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.collections.EmptySet;

/** Creates one of several lazily built values, chosen by {@link #variant}. */
public final class CatalogAndOrderResourceFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Final and set only by the constructor, so an instance yields the same kind of resource on
     * every call. Values outside 0 to 5, negatives included, reach the default branch.
     */
    public final int variant;

    public  CatalogAndOrderResourceFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns Object because the branches build different types, so callers cast according to
        // the variant they constructed with.
        switch (this.variant) {
            case 0:
                // Following the Compose ResourceItem constructor, the two longs are the offset and
                // size within the shared catalog strings file. EmptySet attaches no qualifiers, so
                // none narrows the item.
                org.jetbrains.compose.resources.ResourceItem somethingWentWrongItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17764L, 64L);
                // Each string branch builds the key as the name with a "string:" prefix, e.g.
                // catalog_something_went_wrong becomes string:catalog_something_went_wrong.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(somethingWentWrongItem), "string:catalog_something_went_wrong", "catalog_something_went_wrong");
            case 1:
                org.jetbrains.compose.resources.ResourceItem offersCustomerWillGetItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7961L, 68L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(offersCustomerWillGetItem), "string:catalog_offers_customer_will_get", "catalog_offers_customer_will_get");
            case 2:
                // Drawable items pass -1 for both offset and size instead of a slice, and the path
                // points into the design-system module.
                org.jetbrains.compose.resources.ResourceItem closeFilledItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/close_filled.xml", -1L, -1L);
                // Unlike u, c takes the key first and the r0.a result second, with no separate
                // name.
                return new org.jetbrains.compose.resources.c("drawable:close_filled", com.google.android.gms.measurement.internal.r0.a(closeFilledItem));
            case 3:
                // Offsets count within this order strings file only, so they are unrelated to the
                // catalog file's offsets above.
                org.jetbrains.compose.resources.ResourceItem orderItemCountItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17958L, 44L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(orderItemCountItem), "string:order_details_item_count", "order_details_item_count");
            case 4:
                org.jetbrains.compose.resources.ResourceItem disputeClosedItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3857L, 43L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(disputeClosedItem), "string:dispute_tab_type_closed", "dispute_tab_type_closed");
            case 5:
                org.jetbrains.compose.resources.ResourceItem sufficientVolumeItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1588L, 68L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(sufficientVolumeItem), "string:playground_sufficient_volume", "playground_sufficient_volume");
            default:
                // Serves variant 6 and every other unlisted value, reading a strings file outside
                // the ixdabex packages.
                org.jetbrains.compose.resources.ResourceItem declinedTagItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_order_data.generated.resources/values/strings.commonMain.cvr", 111L, 49L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(declinedTagItem), "string:fl_order_declined_tag", "fl_order_declined_tag");
        }
    }
}
