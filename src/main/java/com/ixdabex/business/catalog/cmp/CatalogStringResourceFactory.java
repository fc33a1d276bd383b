/*
 * Returns one compose resource chosen by a kind fixed at construction, through Kotlin's
 * no-argument Function0. Kinds 0 to 3 and 5 to 6 and the default build u string objects from byte
 * ranges of several modules' strings files, and kind 4 builds the trash drawable. Unlike the other
 * factories in this package, no branch returns Unit or a non-resource value. Each invoke call
 * creates a new object.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogStringResourceFactory implements Function0 {
    // Selects which value invoke() produces
    public final int kind;

    public CatalogStringResourceFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This entry covers 44 bytes starting at offset 18926, the range inside the
                // catalog .cvr file that holds catalog_under_review.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18926L, 44L)),
                        "string:catalog_under_review", "catalog_under_review");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9709L, 65L)),
                        "string:catalog_offers_on_offer_until", "catalog_offers_on_offer_until");
            case 2:
                // The designsystem module has its own strings file, so this offset of 1245 is
                // counted inside that file, not the catalog one.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1245L,
                        83L)), "string:ds_looking_delivery_partner_msg", "ds_looking_delivery_partner_msg");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 984L, 107L)),
                        "string:home_next_day_order_description", "home_next_day_order_description");
            case 4:
                // The only drawable in this class. The order module's icon file is read whole, as
                // the -1 offset and -1 size indicate.
                return new DrawableResource("drawable:ic_trash",
                        r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/drawable/ic_trash.xml", -1L, -1L)));
            case 5:
                // This entry is 53 bytes starting at byte 19416 of the order module's strings
                // file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19416L, 53L)),
                        "string:order_partial_fulfilment_action_separator", "order_partial_fulfilment_action_separator");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5357L, 41L)),
                        "string:home_delivery_fee", "home_delivery_fee");
            default:
                // Every kind outside 0 to 6 lands here and reads 28 bytes at offset 38, so a
                // mistyped kind silently yields facet_cancel instead of failing.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr",
                        38L, 28L)), "string:facet_cancel", "facet_cancel");
        }
    }
}
