/*
 * Serves as many no-argument factories in one Function0: the index given at construction picks, on
 * each invoke, which object is built. Most branches wrap a named string key from a module's
 * strings.commonMain.cvr in a u, one wraps a drawable XML in a c, and the rest return a no-op
 * navigation handler, a serializer or a synchronized Lazy. No result is cached, so each call
 * builds anew.
 */
package com.ixdabex.business.application.base.cmp.navigation;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.model.network.instore.brakeUp.InStoreBreakupEntity;
import com.ixdabex.business.tstoresync.kmp.config.TStoreConfigUpdateObserver;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class NavigationResourceSupplier implements Function0 {
    /**
     * Chooses the branch in invoke; 0 to 11 have their own cases and any other value, negative
     * ones included, gets the default.
     */
    public final int caseIndex;

    public NavigationResourceSupplier(int i2) {
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new NavigationLocals.NoOpNavigationHandler();
            case 1:
                // String branches share one shape: an n from an empty set, the .cvr path and two
                // numbers, passed through r0.a, then a u with the prefixed id
                // string:catalog_product_type and the bare key catalog_product_type.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14334L, 44L)), "string:catalog_product_type", "catalog_product_type");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7493L, 109L)), "string:catalog_offer_percentage_off_subtitle", "catalog_offer_percentage_off_subtitle");
            case 3:
                // The drawable branch puts the id first in c and passes -1 for both numbers, where
                // string branches pass positive pairs.
                return new org.jetbrains.compose.resources.c("drawable:ic_check_circle", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_check_circle.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 328L, 30L)), "string:ds_decline", "ds_decline");
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3714L, 57L)), "string:store_details_timings_open_24_hrs", "store_details_timings_open_24_hrs");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13109L, 71L)), "string:invalid_selling_price_error", "invalid_selling_price_error");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22585L, 109L)), "string:prescription_review_nudge", "prescription_review_nudge");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9418L, 39L)), "string:in_store_payment_method_upi", "in_store_payment_method_upi");
            case 9:
                return InStoreBreakupEntity.Companion.serializer();
            case 10:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 869L, 55L)), "string:printer_number_of_items", "printer_number_of_items");
            case 11:
                TStoreConfigUpdateObserver.INSTANCE.getClass();
                // A new Lazy is made per call; SYNCHRONIZED runs the provider at most once per
                // Lazy, under a lock, when its value is first read.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TStoreConfigUpdateObserver.PreferenceStoreProvider());
            default:
                // Unmatched indexes, such as 12 or -1, return this hint string instead of failing.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1466L, 45L)), "string:phone_number_hint", "phone_number_hint");
        }
    }
}
