/*
 * Implements Function0, choosing one of eight outcomes in invoke() from the id fixed at
 * construction and building it on each call. It yields catalog, order, and playground string
 * resources, a webp drawable, the hours message used by a cookie date parser, and for all other
 * ids the address_search_header string.
 */
package com.ixdabex.business.catalog.cmp;

import io.ktor.http.CookieDateParser;

import kotlin.collections.EmptySet;

public final class CatalogResourceLookupE implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() produces.
    public final int classId;

    public CatalogResourceLookupE(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 6 have their own cases, and every other int, including negatives, returns the
        // default string resource.
        switch (this.classId) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17283L, 49L)), "string:catalog_select_vendor", "catalog_select_vendor");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 5662L, 80L)), "string:catalog_listing_top_message_for_inactive", "catalog_listing_top_message_for_inactive");
            case 2:
                // This drawable path ends in .webp rather than .xml, and it is still built with -1
                // for both numbers like the other drawables.
                return new org.jetbrains.compose.resources.c("drawable:ic_product_discount_flat_off", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_product_discount_flat_off.webp", -1L, -1L)));
            case 3:
                // The catalog and order entries name separate strings.commonMain.cvr files, so
                // each one is bound to its module's file path.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1745L, 63L)), "string:dispute_details_issue_title", "dispute_details_issue_title");
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3356L, 79L)), "string:dispute_listing_top_bar_description", "dispute_listing_top_bar_description");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 535L, 175L)), "string:playground_give_notification_permission", "playground_give_notification_permission");
            case 6:
                // Each lookup class returns a different cookie date parser message. The result
                // depends on the class as well as the id.
                return "hours > 23";
            default:
                // The default branch reads the store onboarding strings file, as in the A and C
                // lookups, but with a different key.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 483L, 49L)), "string:address_search_header", "address_search_header");
        }
    }
}
