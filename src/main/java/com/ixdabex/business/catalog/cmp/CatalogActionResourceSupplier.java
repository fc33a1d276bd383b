/*
 * Maps an int fixed at construction to one UI resource descriptor and builds that descriptor anew
 * on each invoke call. Cases 0 to 3, 5 and 6 and the default build string descriptors from
 * strings.commonMain.cvr files in the catalog, designsystem, home, order or a facets module. Case
 * 4 builds the ic_success drawable descriptor. Callers hold an instance as a Kotlin Function0 and
 * call invoke whenever they need the value; instances share no state and calls share no state.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/** Supplies the resource selected by {@link #caseId}. */
public final class CatalogActionResourceSupplier implements Function0<Object> {
    /**
     * Final, so every invoke call on one instance takes the same branch.
     */
    public final int caseId;

    /**
     * Any int is accepted without a range check. A value with no matching case is only handled in
     * invoke, where it falls to the default branch.
     */
    public CatalogActionResourceSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // Each string case passes the wrapped file reference first, then the key, then the bare
        // name, and the key is the name prefixed with "string:". A new case has to keep that order
        // and pairing.
        switch (this.caseId) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18710L, 43L)), "string:catalog_take_action", "catalog_take_action");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9549L, 90L)), "string:catalog_offers_offer_request_s_in_progress", "catalog_offers_offer_request_s_in_progress");
            case 2:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1032L, 56L)), "string:ds_item_rejected_message", "ds_item_rejected_message");
            case 3:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 936L, 47L)), "string:home_next_day_order_cta", "home_next_day_order_cta");
            case 4:
                // The drawable descriptor takes its arguments in the opposite order, key first.
                // Its file reference gets -1 for both numbers, where the string cases pass two
                // positive values.
                return new org.jetbrains.compose.resources.c("drawable:ic_success", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_success.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19341L, 26L)), "string:order_note", "order_note");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5288L, 33L)), "string:home_continue", "home_continue");
            // Reached for any caseId outside 0 to 6, negatives included. For example, a caseId of
            // 7 or -1 returns the facet_apply descriptor.
            default:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 10L, 27L)), "string:facet_apply", "facet_apply");
        }
    }
}
