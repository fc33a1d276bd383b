/*
 * Turns a fixed integer index into one value, created each time invoke() is called through the
 * Function0 interface. The constructor stores the index, and invoke() switches on it to choose
 * what to build. Every case builds either a u from a strings .cvr path, two long numbers and a
 * key, or, at index 3 only, a c from a drawable XML path. There is no Unit or non-resource case in
 * this class.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/**
 * Callers receive an Object and must cast it; only index 3 yields a c, and every other index,
 * listed or not, yields a u.
 */
public final class CatalogPriceResources implements kotlin.jvm.functions.Function0<Object> {
    // Selects which value invoke() creates.
    public final int index;

    /**
     * The index is stored without a range check, so negative or large values are accepted and
     * later routed to the default branch.
     */
    public CatalogPriceResources(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Cases 0 to 9 are explicit; index 10 and above, or any negative index, take the default
        // branch. Each call creates a new instance, so results are not shared between calls.
        switch (i) {
            case 0:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13326L, 39L)), "string:catalog_price_and_taxes", "catalog_price_and_taxes");
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 20305L, 55L)), "string:sp_inclusive_of_tax", "sp_inclusive_of_tax");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 11122L, 40L)), "string:catalog_pdp_edit_cta", "catalog_pdp_edit_cta");
            case 3:
                // The drawable case passes -1L, -1L to n, unlike the .cvr cases, which pass
                // numeric pairs taken from the generated resource layout.
                return new org.jetbrains.compose.resources.c("drawable:ic_tick_outline", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_tick_outline.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2190L, 100L)), "string:ds_prescription_order_identifier", "ds_prescription_order_identifier");
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2211L, 56L)), "string:something_went_wrong", "something_went_wrong");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11925L, 55L)), "string:instore_new_store_order_cta", "instore_new_store_order_cta");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20939L, 52L)), "string:order_re_sync_dialog_confirm_btn", "order_re_sync_dialog_confirm_btn");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6369L, 41L)), "string:home_order_amount", "home_order_amount");
            case 9:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1446L, 37L)), "string:printer_round_off", "printer_round_off");
            // Serves every unlisted index; for example 10 or -5 both return the add_new_staff_cta
            // entry.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 209L, 45L)), "string:add_new_staff_cta", "add_new_staff_cta");
        }
    }
}
