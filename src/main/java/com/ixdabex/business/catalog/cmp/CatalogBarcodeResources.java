/*
 * Maps a fixed index to one of seven Compose resource descriptors: strings from the catalog, order
 * and web-view files, and two drawables. Unlike some sibling classes, every branch here returns a
 * newly built resource object, never Unit or a non-resource value. The index is set once, and
 * invoke() reads it on each call.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.collections.EmptySet;

public final class CatalogBarcodeResources implements kotlin.jvm.functions.Function0<Object> {

    // Selects which value invoke() builds.
    public final int index;

    /**
     * Stored as given; no range check happens here or in invoke().
     */
    public CatalogBarcodeResources(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a fresh ResourceItem and wrapper, so identity comparisons between two
        // results never match.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1383, 50)), "string:catalog_barcode_number", "catalog_barcode_number");
            case 1:
                // This entry spans 128 units from offset 8402, the largest entry this class points
                // at.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8402, 128)), "string:catalog_offers_enter_the_flat_selling_price_you_want_to_give", "catalog_offers_enter_the_flat_selling_price_you_want_to_give");
            case 2:
                // The -1, -1 pair marks the whole XML file as the resource, not an offset into a
                // bundle.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_reset", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_reset.xml", -1, -1)));
            case 3:
                // Drawables can come from different modules: this one lives under the home
                // module's path, while case 2 uses the design-system one.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_rating_star", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/ic_rating_star.xml", -1, -1)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18217, 63)), "string:order_details_other_items_count", "order_details_other_items_count");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7972, 47)), "string:in_store_new_order_subtotal", "in_store_new_order_subtotal");
            default:
                // Used for any index other than 0 to 5, such as 6 or -3. It returns
                // web_view_load_error_message, read from offset 10 with size 67 in the web-view
                // module's file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_web.generated.resources/values/strings.commonMain.cvr", 10, 67)), "string:web_view_load_error_message", "web_view_load_error_message");
        }
    }
}
