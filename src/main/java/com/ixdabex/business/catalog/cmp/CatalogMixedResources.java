/*
 * Turns a fixed integer index into one value, created when invoke() is called through the
 * Function0 interface. The constructor stores the index, and invoke() switches on it to pick a
 * result. Most results are u values built from a strings .cvr path with two long numbers and a
 * key. Two are c values built from drawable XML paths, and one is a freshly built OkHttp client,
 * so the result's type depends on the index.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.client.engine.okhttp.OkHttpEngine;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/**
 * Callers must cast the Object result to the type their index yields; index 7 is the only case
 * here that is not built from a composeResources path.
 */
public final class CatalogMixedResources implements kotlin.jvm.functions.Function0<Object> {
    // Selects which value invoke() creates.
    public final int index;

    /**
     * No range check is made, so any int is stored and later routed by the switch, with unlisted
     * values falling to the default branch.
     */
    public CatalogMixedResources(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16545L, 73L)), "string:catalog_search_super_category", "catalog_search_super_category");
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4840L, 42L)), "string:catalog_invoice_no", "catalog_invoice_no");
            case 2:
                return new org.jetbrains.compose.resources.c("drawable:chevron_right_2_outline", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/chevron_right_2_outline.xml", -1L, -1L)));
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 16244L, 64L)), "string:order_detail_info_card_packed_at", "order_detail_info_card_packed_at");
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2607L, 93L)), "string:dispute_details_reject_refund_description", "dispute_details_reject_refund_description");
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11655L, 42L)), "string:instore_date_column_header", "instore_date_column_header");
            case 6:
                return new org.jetbrains.compose.resources.c("drawable:ic_wifi", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/drawable/ic_wifi.xml", -1L, -1L)));
            case 7:
                // Builds a new OkHttpClient with the builder's default settings on every invoke(),
                // so two calls return two distinct client instances rather than one shared client.
                return new okhttp3.OkHttpClient.Builder().build();
            // Also serves any index not listed above, such as 9 or -3, returning the starttime
            // entry.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2906L, 29L)), "string:starttime", "starttime");
        }
    }
}
