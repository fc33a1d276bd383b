/*
 * Returns, for a fixed index, either a freshly built resource object or Kotlin's Unit singleton.
 * Cases 3 and 6 give Unit, so those indexes yield no resource object. Case 2 builds a c for a
 * radio-button drawable. The other cases build a u from a strings file path, a number pair, and a
 * "string:" id plus its plain name.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.Unit;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;

public final class CatalogResourceSupplierD implements kotlin.jvm.functions.Function0 {
    public final int index;

    public CatalogResourceSupplierD(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Index 8 and every unmatched value, negative ones included, reach default and the
        // create_catalog entry.
        switch (this.index) {
            case 0:
                // Worked example: new CatalogResourceSupplierD(0).invoke() builds a u on the
                // catalog strings path with the pair 1490/35 and the ids string:catalog_barcode
                // and catalog_barcode.
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1490L, 35L)), "string:catalog_barcode", "catalog_barcode");
            case 1:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 612L, 36L)), "string:catalog_add_item", "catalog_add_item");
            case 2:
                return new c("drawable:ic_radio_button_off", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_radio_button_off.xml", -1L, -1L)));
            case 3:
                // Unit.INSTANCE is a shared singleton, unlike the other branches, so repeated
                // calls with this index return the identical object.
                return Unit.INSTANCE;
            case 4:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17692L, 56L)), "string:order_details_customer_card_distance", "order_details_customer_card_distance");
            case 5:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3571L, 64L)), "string:dispute_raised_by_seller", "dispute_raised_by_seller");
            case 6:
                return Unit.INSTANCE;
            case 7:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1160L, 74L)), "string:playground_notification_settings_title", "playground_notification_settings_title");
            default:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 944L, 42L)), "string:create_catalog", "create_catalog");
        }
    }
}
