/*
 * Maps an integer fixed at construction to one object, produced only when invoke() is called: a
 * Compose resource description for most selectors, Kotlin's Unit for selector 3 and a new nonce
 * string for selector 11. Implementing Kotlin's Function0 lets an instance be passed on as a
 * no-argument lambda and evaluated later, as often as the caller likes. The selector is its only
 * state and is final, so an instance always takes the same branch, and each call builds its
 * objects again.
 */
package com.ixdabex.business.catalog.cmp;

import io.ktor.util.StatelessHmacNonceManager;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class CatalogDefaultResources implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke(). Any int is accepted: values outside 0 to 11 do not fail but
     * fall through to the default branch.
     */
    public final int selector;

    /**
     * Stores the selector unchecked, so a wrong value shows up only later, as the default
     * resource, when invoke() runs.
     */
    public CatalogDefaultResources(int i) {
        this.selector = i;
    }

    /**
     * The caller has to cast the result, since branches return different types: u where the key
     * starts with 'string:', c where it starts with 'drawable:', Unit, or a String.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Every resource branch starts from Kotlin's shared empty set as the first
                // argument to n; none of them adds anything to it.
                EmptySet emptySet = EmptySet.INSTANCE;
                // n gets the empty set, the .cvr path and this entry's own pair, 19725 and 27, and
                // whatever r0.a returns is held as the Set passed to u. Other entries on the same
                // path use other pairs, so copying a branch means changing the pair as well as the
                // names.
                Set items = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19725L, 27L));
                // u gets the items, the key and the bare name; in each branch the key is the name
                // with a 'string:' prefix, here 'string:catalog' and 'catalog'.
                return new org.jetbrains.compose.resources.u(items, "string:catalog", "catalog");
            case 1:
                EmptySet emptySet2 = EmptySet.INSTANCE;
                Set items2 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7298L, 120L));
                return new org.jetbrains.compose.resources.u(items2, "string:catalog_offer_new_selling_price_subtitle", "catalog_offer_new_selling_price_subtitle");
            case 2:
                EmptySet emptySet3 = EmptySet.INSTANCE;
                Set items3 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet3, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 11287L, 98L));
                return new org.jetbrains.compose.resources.u(items3, "string:catalog_pdp_more_variants_and_prices_available", "catalog_pdp_more_variants_and_prices_available");
            case 3:
                // Builds nothing and returns the Unit singleton, the same object on every call.
                return kotlin.Unit.INSTANCE;
            case 4:
                EmptySet emptySet4 = EmptySet.INSTANCE;
                // Drawable entries point at an .xml file instead of a .cvr path and pass -1 for
                // both numbers rather than a pair.
                Set items4 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet4, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/default_subcategory_image.xml", -1L, -1L));
                // c takes the key first and the items second, the reverse of u's order.
                return new org.jetbrains.compose.resources.c("drawable:default_subcategory_image", items4);
            case 5:
                EmptySet emptySet5 = EmptySet.INSTANCE;
                Set items5 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet5, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2390L, 35L));
                return new org.jetbrains.compose.resources.u(items5, "string:ds_return_to_origin_tag", "ds_return_to_origin_tag");
            case 6:
                EmptySet emptySet6 = EmptySet.INSTANCE;
                Set items6 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet6, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 2493L, 72L));
                return new org.jetbrains.compose.resources.u(items6, "string:store_details_alter_dialog_title", "store_details_alter_dialog_title");
            case 7:
                EmptySet emptySet7 = EmptySet.INSTANCE;
                Set items7 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet7, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12131L, 91L));
                return new org.jetbrains.compose.resources.u(items7, "string:instore_no_todays_sales_msg", "instore_no_todays_sales_msg");
            case 8:
                EmptySet emptySet8 = EmptySet.INSTANCE;
                Set items8 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet8, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2085L, 63L));
                return new org.jetbrains.compose.resources.u(items8, "string:dispute_details_open_resolution_details", "dispute_details_open_resolution_details");
            case 9:
                EmptySet emptySet9 = EmptySet.INSTANCE;
                Set items9 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet9, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8260L, 68L));
                return new org.jetbrains.compose.resources.u(items9, "string:in_store_no_item_found_title", "in_store_no_item_found_title");
            case 10:
                EmptySet emptySet10 = EmptySet.INSTANCE;
                Set items10 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet10, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1591L, 49L));
                return new org.jetbrains.compose.resources.u(items10, "string:printer_store_address", "printer_store_address");
            case 11:
                // A new nonce, the nonce manager's default generator. It is the only case here
                // that builds no resource.
                return io.ktor.util.CryptoKt.generateNonce();
            // Any selector not listed, for example 12 or -1, lands here and yields the
            // 'save_changes' entry.
            default:
                EmptySet emptySet11 = EmptySet.INSTANCE;
                Set items11 = com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(emptySet11, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1633L, 36L));
                return new org.jetbrains.compose.resources.u(items11, "string:save_changes", "save_changes");
        }
    }
}
