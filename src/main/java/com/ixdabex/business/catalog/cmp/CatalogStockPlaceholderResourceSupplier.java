/*
 * Turns an integer fixed at construction into one result from invoke(): string entries for 0, 1,
 * 6, 7 and the default, a font for 3, drawables for 4 and 5, and Unit for 2 and 8. Resource
 * descriptors are built new on each call from a path plus an offset and size, while the Unit cases
 * return the shared singleton. Callers must match the variant to the expected type before casting,
 * since the Object return hides the difference.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.client.plugins.api.ClientPluginInstance;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogStockPlaceholderResourceSupplier implements Function0 {
    // Selects which resource invoke() builds.
    public final int variant;

    /**
     * No validation is done here, so an unknown variant isn't rejected until invoke() sends it to
     * the default branch.
     */
    public CatalogStockPlaceholderResourceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Offset 18213 and size 51 pick this string out of the catalog .cvr file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18213L, 51L)), "string:catalog_stock_count_placeholder", "catalog_stock_count_placeholder");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9100L, 64L)), "string:catalog_offers_no_keep_it_active", "catalog_offers_no_keep_it_active");
            case 2:
                // A Unit result, not a resource; casting it to a resource type fails.
                return Unit.INSTANCE;
            case 3:
                // Whole-file font, hence -1 for offset and size.
                return new FontResource("font:noto_sans_regular", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/font/noto_sans_regular.ttf", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:nav_profile_icon", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_profile_icon.xml", -1L, -1L)));
            case 5:
                // The drawable is a .webp file rather than .xml, but it is still read whole, with
                // -1 offset and size.
                return new DrawableResource("drawable:ic_no_item_found", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_no_item_found.webp", -1L, -1L)));
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1869L, 63L)), "string:dispute_details_items_ordered_label", "dispute_details_items_ordered_label");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4856L, 51L)), "string:home_all_orders_screen_name", "home_all_orders_screen_name");
            case 8:
                // The plugin's no-op close action.
                return kotlin.Unit.INSTANCE;
            // Every other variant, negatives included, returns the attendance module's
            // location-range error subtext.
            default:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 488L, 84L)), "string:location_range_error_subtext", "location_range_error_subtext");
        }
    }
}
