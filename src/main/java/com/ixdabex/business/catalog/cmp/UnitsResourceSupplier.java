/*
 * Gives back one value per invoke call, picked by an index fixed at construction. String entries
 * are built from a byte range in a module's strings.commonMain.cvr. Drawable entries name a whole
 * .webp file with -1 for offset and size. Resource handles are rebuilt on every call, while the
 * Unit cases share a single instance.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.cmp.facets.core.models.network.FacetValueData;

import kotlin.Unit;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

/**
 * There are twelve outcomes, cases 0 to 10 plus default. Indices 2, 4 and 10 return Unit, 3
 * returns FacetValueData.Companion.serializer(), and the rest return resources.
 */
public final class UnitsResourceSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor, so the same branch runs on every invoke call.
     */
    public final int entryIndex;

    public UnitsResourceSupplier(int entryIndex) {
        this.entryIndex = entryIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.entryIndex) {
            case 0:
                // Offset 18536 and length 35 cover bytes 18536 to 18570 of the catalog strings
                // file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18536L, 35L)), "string:catalog_stock_units", "catalog_stock_units");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9308L, 57L)), "string:catalog_offers_offer_duration", "catalog_offers_offer_duration");
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Returns FacetValueData's serializer through its companion instead of a resource.
                return FacetValueData.Companion.serializer();
            case 4:
                return Unit.INSTANCE;
            case 5:
                // A designsystem string: 70 bytes starting at offset 757.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 757L, 70L)), "string:ds_is_delivering_order", "ds_is_delivering_order");
            case 6:
                // .webp drawables are read whole, so offset and size are both -1.
                return new DrawableResource("drawable:next_day_order_nudge", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/next_day_order_nudge.webp", -1, -1)));
            case 7:
                return new DrawableResource("drawable:ic_qr_scan", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_qr_scan.webp", -1, -1)));
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18784L, 55L)), "string:order_home_header_title", "order_home_header_title");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5071L, 39L)), "string:home_auto_accept_toggle_off", "home_auto_accept_toggle_off");
            case 10:
                return Unit.INSTANCE;
            default:
                // Taken for index 11 and above and for negative indices. It yields the
                // fetching_location string at bytes 217 to 265 of the attendance strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 217L, 49L)), "string:fetching_location", "fetching_location");
        }
    }
}
