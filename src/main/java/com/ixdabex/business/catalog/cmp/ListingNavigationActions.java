/*
 * Implements Function0 so that an id chosen at construction picks one value from invoke(), which
 * is built again on every call. Most branches return compose string resources from the catalog,
 * design system, home, order, and printer modules. One branch returns a browse-catalog drawable.
 * Id 9 returns a synchronized Lazy over a pointer store provider qualified with DISPUTES. Ids
 * outside 0 to 9 get the permission_dialog_content string from staff management.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.tstoresync.kmp.anchor.AnchorDependencies;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

public final class ListingNavigationActions implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() produces.
    public final int classId;

    /**
     * The id is kept as given, and its meaning is decided only inside invoke(), so the same number
     * selects a different value than in the lookup classes.
     */
    public ListingNavigationActions(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call returns a new object for every branch, so callers comparing results by
        // identity will see them differ between calls.
        switch (this.classId) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14222L, 52L)), "string:catalog_product_sub_category", "catalog_product_sub_category");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2676L, 35L)), "string:catalog_confirm", "catalog_confirm");
            case 2:
                // A drawable case, built with the key first and -1 for both numbers, unlike the
                // string cases.
                return new org.jetbrains.compose.resources.c("drawable:ic_catalog_action_browse_catalog", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_catalog_action_browse_catalog.xml", -1L, -1L)));
            case 3:
                // The short yes entry comes from the design system file, so its key lacks a module
                // prefix.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2917L, 15L)), "string:yes", "yes");
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3624L, 44L)), "string:store_details_timings_friday", "store_details_timings_friday");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1445L, 53L)), "string:dispute_countdown_to_expiry_label", "dispute_countdown_to_expiry_label");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22231L, 152L)), "string:prescription_order_tnc_agree", "prescription_order_tnc_agree");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9259L, 44L)), "string:in_store_payment_method_cash", "in_store_payment_method_cash");
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 773L, 23L)), "string:printer_mrp", "printer_mrp");
            case 9:
                AnchorDependencies anchorDependencies = AnchorDependencies.INSTANCE;
                // The qualifier text DISPUTES is built per call. Because StringQualifier compares
                // by value, every call's qualifier still matches the same name.
                org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier("DISPUTES");
                // SYNCHRONIZED runs the pointer store provider at most once per returned
                // Lazy, even when several threads read it. A new Lazy is made on every invoke(),
                // so that once-only rule does not carry across calls. Callers that need one shared
                // value must keep the Lazy they got.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new com.ixdabex.business.tstoresync.kmp.anchor.PointerStoreProviderThree(qualifier));
            default:
                // The default shares the staff management file with the default in the D lookup,
                // but points at a different entry in it.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1216L, 157L)), "string:permission_dialog_content", "permission_dialog_content");
        }
    }
}
