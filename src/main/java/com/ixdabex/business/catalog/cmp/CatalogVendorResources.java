/*
 * Turns a fixed integer index into one value, produced when invoke() is called through the
 * Function0 interface. The constructor stores the index, and invoke() switches on it. Most cases
 * build a u from a strings .cvr path with two long numbers and a key. The other cases return a c
 * from a drawable XML path or the Unit singleton. Index 3 creates a DeeplinkComponentInjector and
 * reads its lazy component, so that work happens inside invoke() rather than at construction.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.cmpapp.ui.DeeplinkComponentInjector;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/**
 * Uses the same index-to-value scheme. Results mix strings, a drawable, Unit and an injected
 * component, so callers must know the type each index yields.
 */
public final class CatalogVendorResources implements kotlin.jvm.functions.Function0<Object> {
    // Selects which value invoke() creates.
    public final int index;

    /**
     * Any int is accepted without validation; indices the switch does not list fall to the default
     * branch.
     */
    public CatalogVendorResources(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16619L, 63L)), "string:catalog_search_vendor_names", "catalog_search_vendor_names");
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7711L, 51L)), "string:catalog_offers_add_end_date", "catalog_offers_add_end_date");
            case 2:
                // Returns Unit rather than building a new object.
                return kotlin.Unit.INSTANCE;
            case 3:
                // A new injector is built on every call, and getValue() on its Lazy resolves the
                // component at that moment; the result is whatever that component is, not a
                // composeResources value.
                return new DeeplinkComponentInjector().getComponentLazy().getValue();
            case 4:
                // This is the only drawable case here, and it passes -1L, -1L to n where the .cvr
                // cases pass numeric pairs.
                return new org.jetbrains.compose.resources.c("drawable:ic_order_location", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_order_location.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 16309L, 57L)), "string:order_detail_invoice_number_not_added", "order_detail_invoice_number_not_added");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2701L, 71L)), "string:dispute_details_reject_refund_title", "dispute_details_reject_refund_title");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11698L, 36L)), "string:instore_discount", "instore_discount");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 10L, 27L)), "string:enabled", "enabled");
            // Reached by index 9 and above and by any negative index; for example 9 or -1 both
            // return the step_num_text entry.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2936L, 45L)), "string:step_num_text", "step_num_text");
        }
    }
}
