/*
 * Produces a value picked by a fixed index each time invoke runs, with no caching between calls.
 * Case 2 builds a c for a radio-button drawable, and case 3 returns Kotlin's Unit singleton. Case
 * 7 groups Ktor's MIME table. The other cases build a u from a strings file path, a number pair,
 * and a "string:" id with its plain name.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.http.FileContentTypeKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;

public final class CatalogResourceSupplierF implements kotlin.jvm.functions.Function0 {
    public final int index;

    public CatalogResourceSupplierF(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Values other than 0 to 7, such as 8 or -1, fall to default and yield the
        // customer_care_number entry.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17549L, 65L)), "string:catalog_seller_code_verifying", "catalog_seller_code_verifying");
            case 1:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7821L, 30L)), "string:catalog_offers_buy", "catalog_offers_buy");
            case 2:
                return new c("drawable:ic_radio_button_on", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_radio_button_on.xml", -1L, -1L)));
            case 3:
                return Unit.INSTANCE;
            case 4:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17749L, 53L)), "string:order_details_customer_card_title", "order_details_customer_card_title");
            case 5:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7923L, 48L)), "string:in_store_new_order_round_off", "in_store_new_order_round_off");
            case 6:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1235L, 98L)), "string:playground_review_settings", "playground_review_settings");
            case 7:
                // Each pair from getMimes is reversed so its former second element becomes the
                // first, and groupByPairs then groups on that first element. Nothing is cached, so
                // the full table is walked again on every call with index 7.
                return FileContentTypeKt.groupByPairs(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(io.ktor.http.MimesKt.getMimes()), p -> new kotlin.Pair<>(p.getSecond(), p.getFirst()))); // ktor's extensionsByContentType initialiser
            default:
                return new org.jetbrains.compose.resources.u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 987L, 56L)), "string:customer_care_number", "customer_care_number");
        }
    }
}
