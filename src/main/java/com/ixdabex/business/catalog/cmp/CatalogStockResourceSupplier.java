/*
 * Turns an integer fixed at construction into one result from invoke(): string entries for 0, 1, 6
 * and 7, a font for 3, drawables for 4, 5 and the default, and the Unit singleton for 2. Unlike
 * its siblings, the default branch gives a drawable rather than a string. An out-of-range variant
 * therefore yields a DrawableResource, and a caller expecting a string entry would fail when
 * casting it.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

/**
 * Implements Function0, so each result is typed as Object and its real kind depends only on the
 * variant.
 */
public final class CatalogStockResourceSupplier implements Function0 {
    // Selects which resource invoke() builds.
    public final int variant;

    public CatalogStockResourceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Offset 18156 and size 56 locate this entry in the catalog .cvr file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18156L, 56L)), "string:catalog_stock_alteration", "catalog_stock_alteration");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8745L, 174L)), "string:catalog_offers_increase_sales_with_time_based_offers_like_buy_1_and_get_10_off", "catalog_offers_increase_sales_with_time_based_offers_like_buy_1_and_get_10_off");
            case 2:
                // Unit, not a resource descriptor, so nothing here can be loaded.
                return Unit.INSTANCE;
            case 3:
                // Whole-file font, with -1 for offset and size.
                return new FontResource("font:noto_sans_extra_bold", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/font/noto_sans_extra_bold.ttf", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:nav_online_orders_icon", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_online_orders_icon.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_no_instore_orders", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_no_instore_orders.webp", -1L, -1L)));
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18552L, 49L)), "string:order_details_retry_failed_upload", "order_details_retry_failed_upload");
            case 7:
                // Offset 4755, size 54 within the order module's strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4755L, 54L)), "string:home_Unable_to_deliver", "home_Unable_to_deliver");
            // Any variant outside 0 to 7, negatives included, lands here.
            default:
                // Returns a whole-file drawable from the attendance module, hence -1 for both
                // numbers.
                return new DrawableResource("drawable:ic_error_filled", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/drawable/ic_error_filled.xml", -1L, -1L)));
        }
    }
}
