/*
 * Turns an integer fixed at construction into one result from invoke(): string entries for 0, 1,
 * 5, 6 and the default, a font for 2, drawables for 3 and 4, and the Unit singleton for 7. The
 * numbering differs from its sibling suppliers, since the font is at 2 here, not 3. A variant
 * number can't be carried over from one supplier to another. Callers cast the Object result
 * according to the variant they chose.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.client.plugins.api.CreatePluginUtilsKt;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogStockReduceResourceSupplier implements Function0 {
    // Selects which resource invoke() builds.
    public final int variant;

    /**
     * The variant is stored without checks; out-of-range values reach the default branch.
     */
    public CatalogStockReduceResourceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Offset 18265, size 65 within the catalog module's strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18265L, 65L)), "string:catalog_stock_count_reduce_by", "catalog_stock_count_reduce_by");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9640L, 30L)), "string:catalog_offers_off", "catalog_offers_off");
            case 2:
                // Fonts are read as whole files, so both numbers are -1.
                return new FontResource("font:noto_sans_semi_bold", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/font/noto_sans_semi_bold.ttf", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:nav_report_icon", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_report_icon.xml", -1L, -1L)));
            case 4:
                // Drawable in .webp format, still loaded whole with -1 offset and size.
                return new DrawableResource("drawable:ic_no_search_results", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_no_search_results.webp", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7409L, 50L)), "string:in_store_formated_phone_number", "in_store_formated_phone_number");
            case 6:
                // The smallest string entry here, 13 at offset 513 in the order module's file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 513L, 13L)), "string:blank", "blank");
            case 7:
                // The plugin's no-op body.
                return kotlin.Unit.INSTANCE;
            // Any other variant, including negatives, returns the attendance module's try-again
            // string.
            default:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 638L, 29L)), "string:try_again", "try_again");
        }
    }
}
