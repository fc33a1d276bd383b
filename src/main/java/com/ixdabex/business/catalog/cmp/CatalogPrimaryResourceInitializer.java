/*
 * Turns a fixed int index into one value on each invoke() call. Most indices build a new resource
 * descriptor for a catalog, design-system, home, order, printer or staff-management string or
 * drawable. Index 10 instead returns a synchronized Lazy over the app-level feature-gate provider.
 * The result type depends on the index, so a caller must cast according to the index it built the
 * instance with.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.storedata.cmp.datastore.AppLevelFeatureGatesChimeraObserver;
import com.ixdabex.business.storedata.cmp.datastore.AppLevelFeatureGatesChimeraObserver.FeatureGatesDataProvider;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.ResourceItem;

public final class CatalogPrimaryResourceInitializer implements kotlin.jvm.functions.Function0 {
    /**
     * Chosen at construction and never changed. Indices 0 to 10 select named cases, and anything
     * else, such as 12 or -3, selects the default.
     */
    public final int caseIndex;

    public CatalogPrimaryResourceInitializer(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The string cases pass r0.a's result, the id and the key to u, in that order, and each id
        // is the key with a "string:" prefix. Case 2 reads the longest slice here: 157 bytes from
        // offset 11626, ending at byte 11782.
        switch (this.caseIndex) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13539L, 85L)), "string:catalog_product_addition_under_review", "catalog_product_addition_under_review");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1767L, 64L)), "string:catalog_button_add_item_manually", "catalog_button_add_item_manually");
            case 2:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 11626L, 157L)), "string:catalog_pdp_please_check_internet_and_reload_the_page_to_continue", "catalog_pdp_please_check_internet_and_reload_the_page_to_continue");
            case 3:
                // The drawable takes its id first, and its ResourceItem carries -1 for offset and
                // size, unlike the byte ranges used for strings.
                return new org.jetbrains.compose.resources.c("drawable:undo_filled", com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/undo_filled.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2545L, 44L)), "string:ds_selling_price", "ds_selling_price");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2608L, 68L)), "string:store_details_contact_info_label", "store_details_contact_info_label");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12358L, 81L)), "string:instore_order_search_hint", "instore_order_search_hint");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 21414L, 42L)), "string:order_view_on_maps", "order_view_on_maps");
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6599L, 35L)), "string:home_pack_items", "home_pack_items");
            case 9:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1785L, 42L)), "string:printer_store_name", "printer_store_name");
            case 10:
                // Returns a Lazy, not the feature-gate data itself. The provider runs only when
                // the Lazy's value is first read, and SYNCHRONIZED mode makes concurrent first
                // reads wait so that it runs at most once. Each invoke() creates a new Lazy, so a
                // caller keeps the cached value only by holding on to the Lazy it received.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FeatureGatesDataProvider(AppLevelFeatureGatesChimeraObserver.INSTANCE));
            default:
                // Any index outside 0 to 10 lands here and reads 29 bytes from offset 1938 of the
                // staff-management strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1938L, 29L)), "string:try_again", "try_again");
        }
    }
}
