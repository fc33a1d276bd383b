/*
 * Returns, per invoke(), one of nine values chosen by the index set in the constructor. The values
 * are resource descriptors for catalog, design-system, home and order strings, an order-module
 * avatar drawable, a facets string, or a ktor GMTDate. Results are created anew on each call,
 * which matters most for the date case, since its value depends on when invoke() runs.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.client.plugins.cache.HttpCacheEntryKt;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogStringsProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int caseIndex;

    /**
     * The index is not range-checked; for example, 8 or -5 return facet_clear_all from the
     * default.
     */
    public CatalogStringsProvider(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch is independent; for example, caseIndex 4 yields profile_avatar as a
        // DrawableResource, not a string.
        switch (this.caseIndex) {
            case 0:
                Set emptySet = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19087L, 49L)), "string:catalog_upload_images", "catalog_upload_images");
            case 1:
                Set emptySet2 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9821L, 64L)), "string:catalog_offers_product_discounts", "catalog_offers_product_discounts");
            case 2:
                Set emptySet3 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet3, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1329L, 88L)), "string:ds_no_access_description", "ds_no_access_description");
            case 3:
                Set emptySet4 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet4, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1228L, 59L)), "string:home_notification_title", "home_notification_title");
            case 4:
                Set emptySet5 = EmptySet.INSTANCE;
                // An offset and size of -1 make the reader load profile_avatar.xml whole.
                return new DrawableResource("drawable:profile_avatar", r0.a(new ResourceItem(emptySet5, "composeResources/com.ixdabex.business.order.cmp/drawable/profile_avatar.xml", -1L, -1L)));
            case 5:
                Set emptySet6 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet6, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19470L, 79L)), "string:order_partial_fulfilment_bottom_bar_action_text", "order_partial_fulfilment_bottom_bar_action_text");
            case 6:
                Set emptySet7 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet7, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1008L, 76L)), "string:decline_item_bottom_sheet_header", "decline_item_bottom_sheet_header");
            case 7:
                // Passing null asks ktor for the current time, so each invoke stamps the moment it
                // runs.
                return io.ktor.util.date.DateJvmKt.GMTDate(null);
            default:
                Set emptySet8 = EmptySet.INSTANCE;
                // This facets generated-module entry sits at offset 267 with size 35 and is also
                // the fallback for any unmatched index.
                return new u(r0.a(new ResourceItem(emptySet8, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 267L, 35L)), "string:facet_clear_all", "facet_clear_all");
        }
    }
}
