/*
 * Resolves a constructor-chosen index to a result each time invoke runs. The results are Compose
 * resource handles for catalog, designsystem, home and order strings or drawables, the shared Unit
 * for two indices, and a fresh map. Apart from the Unit cases, every call allocates a new object.
 * Indices outside 0 to 9 give the check_out_of_store string from the attendance resources.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;


import kotlin.Unit;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class OfferResourceSupplier implements kotlin.jvm.functions.Function0 {
    public final int entryIndex;

    public OfferResourceSupplier(int entryIndex) {
        this.entryIndex = entryIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.entryIndex) {
            case 0:
                // Offset 18425 with length 65 covers bytes 18425 to 18489 of the catalog strings
                // file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18425L, 65L)), "string:catalog_stock_inward_at_value", "catalog_stock_inward_at_value");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9251L, 56L)), "string:catalog_offers_offer_details", "catalog_offers_offer_details");
            case 2:
                // Indices 2 and 8 both return the same Unit instance.
                return Unit.INSTANCE;
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 10L, 35L)), "string:ds_accepted_tag", "ds_accepted_tag");
            case 4:
                return new DrawableResource("drawable:nav_support_icon", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_support_icon.xml", -1, -1)));
            case 5:
                // A .png drawable, so the item spans the whole file with -1 for offset and size.
                return new DrawableResource("drawable:ic_pdf_overlay", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_pdf_overlay.png", -1, -1)));
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18737L, 46L)), "string:order_file_removed", "order_file_removed");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8091L, 40L)), "string:in_store_new_order_total", "in_store_new_order_total");
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Each call gives a new, empty, insertion-ordered map, so entries put into one
                // result never show up in another.
                return new java.util.LinkedHashMap<>(); // the token-versions map initialiser of ktor's Auth plugin
            default:
                // The fallback for any index other than 0 to 9.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 136L, 50L)), "string:check_out_of_store", "check_out_of_store");
        }
    }
}
