/*
 * Implements Function0 with an id-driven switch in invoke(), and each call builds the chosen value
 * fresh. The cases span catalog, design system, home, order, printer, and staff management
 * strings, one drawable, and the InStoreOrderItemQuotationBreakup serializer. Id 10 returns a
 * synchronized Lazy over a pointer store provider qualified with PAY_BILL. This lookup has the
 * widest range, 0 to 10, and anything else goes to the permission_required string in the default
 * branch.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.order.cmp.model.network.instore.InStoreOrderItemQuotationBreakup;
import com.ixdabex.business.tstoresync.kmp.anchor.AnchorDependencies;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

public final class CatalogResourceLookupD implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() produces.
    public final int classId;

    /**
     * The id is stored as given, and no branch depends on any other field, so the constructor is
     * the only input.
     */
    public CatalogResourceLookupD(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Results differ in type by id: resource objects, a serializer, or a Lazy. A caller must
        // know which id it holds before casting the result.
        switch (this.classId) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6630L, 28L)), "string:catalog_next", "catalog_next");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2712L, 83L)), "string:catalog_couldn_t_fetch_item_details", "catalog_couldn_t_fetch_item_details");
            case 2:
                // A drawable at slot 2 here, whereas slot 2 in the A and C lookups yields
                // serializers, so ids do not mean the same thing across classes.
                return new org.jetbrains.compose.resources.c("drawable:ic_x_circle", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_x_circle.xml", -1L, -1L)));
            case 3:
                // This is the design system strings file rather than a feature module file, so the
                // same key may be resolved from a different path than the catalog entries.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 215L, 31L)), "string:ds_continue", "ds_continue");
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 269L, 41L)), "string:create_outlet", "create_outlet");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12978L, 83L)), "string:instore_wrong_mobile_number_msg", "instore_wrong_mobile_number_msg");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22439L, 75L)), "string:prescription_pdf_load_error_message", "prescription_pdf_load_error_message");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9304L, 113L)), "string:in_store_payment_method_error", "in_store_payment_method_error");
            case 8:
                // Returns the serializer, without wrapping it like the resource
                // cases.
                return InStoreOrderItemQuotationBreakup.Companion.serializer();
            case 9:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 797L, 42L)), "string:printer_net_amount", "printer_net_amount");
            case 10:
                AnchorDependencies anchorDependencies = AnchorDependencies.INSTANCE;
                // A new qualifier is built on each call, but Koin StringQualifier compares by its
                // string value, so each one still names PAY_BILL.
                org.koin.core.qualifier.StringQualifier qualifier = new org.koin.core.qualifier.StringQualifier("PAY_BILL");
                // As with the DISPUTES lookup, each invoke() returns a new SYNCHRONIZED Lazy.
                // The pointer store provider therefore runs at most once per returned Lazy, not once
                // overall.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new com.ixdabex.business.tstoresync.kmp.anchor.PointerStoreProviderFour(qualifier));
            default:
                // Unlike the A, C, and E lookups, the default here reads from the staff management
                // resources, so an out-of-range id yields a permission text.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1374L, 55L)), "string:permission_required", "permission_required");
        }
    }
}
