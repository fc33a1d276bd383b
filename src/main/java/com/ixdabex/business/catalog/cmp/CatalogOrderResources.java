/*
 * Turns a fixed integer index into one value, created each time invoke() is called through the
 * Function0 interface. The index is stored by the constructor and read only by invoke(), which
 * switches on it. Most cases build a u from a strings .cvr path across several modules (catalog,
 * designsystem, home, order, printer, staff management), passing two long numbers and a key. One
 * case builds a c from a drawable XML path, and the result's type therefore varies with the index.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/**
 * Uses the same index-to-value scheme. Index 9 returns Unit, and all other cases return
 * string or drawable resources.
 */
public final class CatalogOrderResources implements kotlin.jvm.functions.Function0<Object> {
    // Selects which value invoke() creates.
    public final int index;

    /**
     * Stores the index as given; there is no range check, so a value the switch does not list is
     * accepted here and handled by the default branch.
     */
    public CatalogOrderResources(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Cases 0 to 10 are explicit, so index 11 and any larger or negative value all reach the
        // default branch; for example 12 and -2 both give remove_staff.
        switch (i) {
            case 0:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6578L, 51L)), "string:catalog_new_store_order", "catalog_new_store_order");
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 20361L, 62L)), "string:stock_addition_history", "stock_addition_history");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 11163L, 53L)), "string:catalog_pdp_enter_barcode", "catalog_pdp_enter_barcode");
            case 3:
                // This drawable case passes -1L, -1L to n instead of the numeric pairs used with
                // the .cvr paths, and it is the only case in this class that builds a c.
                return new org.jetbrains.compose.resources.c("drawable:ic_triangle", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_triangle.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2291L, 51L)), "string:ds_quantity_ordered", "ds_quantity_ordered");
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2268L, 41L)), "string:store_address", "store_address");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11981L, 51L)), "string:instore_no_orders_found", "instore_no_orders_found");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 20992L, 45L)), "string:order_re_sync_dialog_deny_btn", "order_re_sync_dialog_deny_btn");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8132L, 127L)), "string:in_store_no_item_found_subtitle", "in_store_no_item_found_subtitle");
            case 9:
                // Returns Unit rather than a resource. Callers expecting
                // a resource here will get a different type.
                return kotlin.Unit.INSTANCE;
            case 10:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1484L, 44L)), "string:printer_save_changes", "printer_save_changes");
            // Shared by every unlisted index, so a caller that passes a wrong index gets the
            // remove_staff entry rather than an error.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1575L, 36L)), "string:remove_staff", "remove_staff");
        }
    }
}
