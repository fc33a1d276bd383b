/*
 * Produces one object per invoke() from a selector fixed at construction, mostly a Compose
 * resource description read from a module's strings.commonMain.cvr or a drawable file, with
 * selector 10 returning a new nonce string instead. The class fits anywhere a Kotlin Function0 is
 * taken, so the object is built only when the caller invokes it, and built again on each later
 * call. The eleven numbered cases plus the default cover every int value.
 */
package com.ixdabex.business.catalog.cmp;

import io.ktor.util.StatelessHmacNonceManager;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class CatalogMiscResources implements kotlin.jvm.functions.Function0 {
    /**
     * Any int is valid here; only 0 to 10 have a branch of their own.
     */
    public final int selector;

    /**
     * No validation is done, so callers get the 'role' entry for any value that has no branch.
     */
    public CatalogMiscResources(int i) {
        this.selector = i;
    }

    /**
     * Each call switches on selector and constructs its result afresh; nothing is kept between
     * calls, and the caller must cast the Object to the type its branch returns.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Kotlin's shared empty set is the first argument to n in every branch that builds
                // a resource.
                EmptySet emptySet = EmptySet.INSTANCE;
                // The pair 1120 and 23 goes with this entry only; the 'string:' key and the bare
                // name passed to u differ just by that prefix.
                Set items = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1120L, 23L));
                return new org.jetbrains.compose.resources.u(items, "string:catalog_all", "catalog_all");
            case 1:
                EmptySet emptySet2 = EmptySet.INSTANCE;
                Set items2 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 20424L, 41L));
                return new org.jetbrains.compose.resources.u(items2, "string:stock_history", "stock_history");
            case 2:
                EmptySet emptySet3 = EmptySet.INSTANCE;
                Set items3 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet3, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 11217L, 69L));
                return new org.jetbrains.compose.resources.u(items3, "string:catalog_pdp_more_prices_available", "catalog_pdp_more_prices_available");
            case 3:
                EmptySet emptySet4 = EmptySet.INSTANCE;
                // The file name keeps its hyphen while the key below uses 'compose_multiplatform'
                // with an underscore; both are separate literals and have to be edited separately.
                Set items4 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet4, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/compose-multiplatform.xml", -1L, -1L));
                // c receives the key before the items, opposite to u, and the -1 numbers above
                // mark a drawable path rather than a .cvr entry.
                return new org.jetbrains.compose.resources.c("drawable:compose_multiplatform", items4);
            case 4:
                EmptySet emptySet5 = EmptySet.INSTANCE;
                Set items5 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet5, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2343L, 46L));
                return new org.jetbrains.compose.resources.u(items5, "string:ds_quantity_packed", "ds_quantity_packed");
            case 5:
                EmptySet emptySet6 = EmptySet.INSTANCE;
                Set items6 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet6, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2310L, 182L));
                return new org.jetbrains.compose.resources.u(items6, "string:store_details_alter_dialog_description", "store_details_alter_dialog_description");
            case 6:
                EmptySet emptySet7 = EmptySet.INSTANCE;
                Set items7 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet7, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12033L, 97L));
                return new org.jetbrains.compose.resources.u(items7, "string:instore_no_past_sales_msg", "instore_no_past_sales_msg");
            case 7:
                EmptySet emptySet8 = EmptySet.INSTANCE;
                // Pairs are plain literals with no check in this class, so a wrong pair is not
                // caught here.
                Set items8 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet8, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 21038L, 210L));
                return new org.jetbrains.compose.resources.u(items8, "string:order_re_sync_dialog_sub_title", "order_re_sync_dialog_sub_title");
            case 8:
                EmptySet emptySet9 = EmptySet.INSTANCE;
                Set items9 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet9, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 802L, 68L));
                return new org.jetbrains.compose.resources.u(items9, "string:complaint_raised_against", "complaint_raised_against");
            case 9:
                EmptySet emptySet10 = EmptySet.INSTANCE;
                Set items10 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet10, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1529L, 61L));
                return new org.jetbrains.compose.resources.u(items10, "string:printer_settings_screen_title", "printer_settings_screen_title");
            case 10:
                // Unlike every other case, this returns a new nonce (the nonce manager's default
                // generator). A caller using selector 10 cannot assume the result has the type the
                // other cases produce.
                return io.ktor.util.CryptoKt.generateNonce();
            // Values such as 11 or -1 land here and yield the 'role' entry.
            default:
                EmptySet emptySet11 = EmptySet.INSTANCE;
                Set items11 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet11, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1612L, 20L));
                return new org.jetbrains.compose.resources.u(items11, "string:role", "role");
        }
    }
}
