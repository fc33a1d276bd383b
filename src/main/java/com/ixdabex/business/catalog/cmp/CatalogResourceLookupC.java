/*
 * Implements Function0 in the same shape as the other lookups: a constructor id picks one branch
 * of invoke(), and that branch builds its value on each call. The branches yield catalog, order,
 * and playground string resources, two drawables from the design system, the
 * HorizontalListViewParams serializer, and a plain cookie date message. Ids other than 0 to 7
 * return the address_pincode string from the default branch.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.catalog.cmp.model.widget.HorizontalListViewParams;

import io.ktor.http.CookieDateParser;

import kotlin.collections.EmptySet;

public final class CatalogResourceLookupC implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() produces.
    public final int classId;

    /**
     * The id is never validated, so negative or large ids reach the default branch in invoke()
     * rather than failing.
     */
    public CatalogResourceLookupC(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invoke() keeps no state between calls, and instances with the same id return
        // equal-looking but separately built resource objects.
        switch (this.classId) {
            case 0:
                // The final two arguments repeat the entry name, once with a "string:" prefix as
                // the key and once bare.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17204L, 78L)), "string:catalog_select_unit_of_measurement", "catalog_select_unit_of_measurement");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7763L, 57L)), "string:catalog_offers_add_start_date", "catalog_offers_add_start_date");
            case 2:
                // CatalogResourceLookupA slot 2 returns the click-action child serializer of the same class
                // instead. Mixing up the two lookups changes which serializer a caller gets.
                return HorizontalListViewParams.Companion.serializer();
            case 3:
                // Like the other drawable cases, this one passes -1 for both numbers, and its path
                // ends in .xml.
                return new org.jetbrains.compose.resources.c("drawable:ic_printer", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_printer.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17442L, 67L)), "string:order_detail_total_items_header", "order_detail_total_items_header");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3296L, 59L)), "string:dispute_listing_empty_title", "dispute_listing_empty_title");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 324L, 149L)), "string:playground_display_over_apps_subtitle", "playground_display_over_apps_subtitle");
            case 7:
                // Slot numbers are per class, not shared. This class returns the cookie date
                // parser's seconds message at 7, while A returns the day-of-month one at 8 and E the
                // hours one at 6.
                return "seconds > 59";
            default:
                // The default case also covers any id a caller mistypes, so a wrong id shows up as
                // the pincode text rather than as an exception.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 447L, 35L)), "string:address_pincode", "address_pincode");
        }
    }
}
