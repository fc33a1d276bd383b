/*
 * Selects, by a case number fixed at construction, one value for invoke to return when the
 * instance is used as a Kotlin Function0. Cases 0, 1, 4, 7, 8 and the default build new string
 * descriptors, and cases 5 and 6 build drawable descriptors. Case 2 hands back a serializer and
 * case 3 the shared Unit object. Because the results differ in type, the caller that picked caseId
 * has to cast the Object it receives.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmp.facets.core.models.network.UnKnownFacetValue;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/** Supplies the resource or value selected by {@link #caseId}. */
public final class CatalogOfferResourceSupplier implements Function0<Object> {
    /**
     * Fixed at construction. Invoke reads it on every call, and nothing else changes it.
     */
    public final int caseId;

    /**
     * There is no range check. A value of 9, 100 or any negative number leads invoke to the
     * gps_enable_prompt string.
     */
    public CatalogOfferResourceSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // Strings are built as (file reference, "string:" plus name, name). Drawables are built as
        // ("drawable:" plus name, file reference), and their file references pass -1 for both
        // numbers.
        switch (this.caseId) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7141L, 103L)), "string:catalog_offer_flat_off_subtitle", "catalog_offer_flat_off_subtitle");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9366L, 77L)), "string:catalog_offers_offer_has_been_deleted", "catalog_offers_offer_has_been_deleted");
            case 2:
                // Not a resource: the UnKnownFacetValue serializer reaches
                // callers as Object, so they must cast it.
                return UnKnownFacetValue.INSTANCE.serializer();
            case 3:
                // A shared singleton, so this branch does no work beyond returning it.
                return Unit.INSTANCE;
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 828L, 55L)), "string:ds_is_packing_order", "ds_is_packing_order");
            case 5:
                // This drawable is a .webp file under the home module, while case 6 points to an
                // .xml file under the order module.
                return new org.jetbrains.compose.resources.c("drawable:store_address", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/store_address.webp", -1L, -1L)));
            case 6:
                return new org.jetbrains.compose.resources.c("drawable:ic_radio_checked_outlined", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_radio_checked_outlined.xml", -1L, -1L)));
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18840L, 158L)), "string:order_next_day_3pl_order_bs_description_prefix", "order_next_day_3pl_order_bs_description_prefix");
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5111L, 38L)), "string:home_auto_accept_toggle_on", "home_auto_accept_toggle_on");
            default:
                // Unlike the defaults of the other suppliers in this package, this branch reads
                // from the attendance module's generated strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 267L, 61L)), "string:gps_enable_prompt", "gps_enable_prompt");
        }
    }
}
