/*
 * Maps a fixed integer index to one object from the org.jetbrains.compose.resources package, and
 * builds that object anew on each invoke call. The constructor sets the index once, and the switch
 * in invoke picks the entry, so one class can serve as many different zero-argument functions. The
 * entries point into the catalog, designsystem, home, order and store-onboarding resource paths.
 * Case 2 is the only drawable and builds a c; every other case builds a u.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;

public final class CatalogResourceSupplierA implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch in invoke. Because it is final, an instance returns the same kind
     * of entry for its whole life.
     */
    public final int index;

    public CatalogResourceSupplierA(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // There is no bounds check. Index 8, or any value without a case such as -1 or 42, falls
        // to default and yields the account_number entry.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14416L, 36L)), "string:catalog_products", "catalog_products");
            case 1:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2924L, 67L)), "string:catalog_couldnt_find_vendor", "catalog_couldnt_find_vendor");
            case 2:
                // A c takes its id first and the wrapped n second, the reverse of the argument
                // order used for u. Its n gets -1 for both numbers, where the .cvr entries get
                // positive pairs.
                return new c("drawable:ic_chevron_down", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_chevron_down.xml", -1L, -1L)));
            case 3:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 652L, 30L)), "string:ds_go_back", "ds_go_back");
            case 4:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 744L, 36L)), "string:hb_title_reports", "hb_title_reports");
            case 5:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13488L, 240L)), "string:logistics_placement_confirmation_sub_title_packing_state", "logistics_placement_confirmation_sub_title_packing_state");
            case 6:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22787L, 63L)), "string:provide_valid_evidences", "provide_valid_evidences");
            case 7:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9643L, 90L)), "string:in_store_refund_dialog_discard_changes_details", "in_store_refund_dialog_discard_changes_details");
            default:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 10L, 42L)), "string:account_number", "account_number");
        }
    }
}
