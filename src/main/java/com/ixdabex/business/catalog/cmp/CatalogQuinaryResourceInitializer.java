/*
 * Turns a fixed int index into one value on each invoke() call. Most indices build a new resource
 * descriptor for a catalog, design-system, home, order, printer or staff-management string or
 * drawable. Index 10 instead returns a synchronized Lazy over a provider bound to the
 * INSTORE_ORDERS qualifier. Because the result type depends on the index, a caller must cast
 * according to the index it constructed with.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.tstoresync.kmp.anchor.AnchorDependencies;
import com.ixdabex.business.tstoresync.kmp.anchor.PointerStoreProviderTwo;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.ResourceItem;
import org.koin.core.qualifier.StringQualifier;

public final class CatalogQuinaryResourceInitializer implements kotlin.jvm.functions.Function0 {
    /**
     * Selector set once in the constructor. Values 0 to 10 have named cases, and every other
     * value, including negatives, falls to the default.
     */
    public final int caseIndex;

    public CatalogQuinaryResourceInitializer(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each string case turns a path, offset and length into a ResourceItem, passes it through
        // r0.a, and builds a u from that, the id and the key. A new object is built on each call,
        // so results are never shared between calls.
        switch (this.caseIndex) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14164L, 57L)), "string:catalog_product_selling_price", "catalog_product_selling_price");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2609L, 66L)), "string:catalog_check_status_after", "catalog_check_status_after");
            case 2:
                // This slice covers 108 bytes from offset 6426, ending at byte 6533 of the catalog
                // strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6426L, 108L)), "string:catalog_net_amount_field_description", "catalog_net_amount_field_description");
            case 3:
                // Unlike the string cases, the drawable passes its id before the wrapped item and
                // uses -1 for offset and size instead of a byte range.
                return new org.jetbrains.compose.resources.c("drawable:ic_catalog_action_add_custom", com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_catalog_action_add_custom.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 522L, 44L)), "string:ds_delivery_time", "ds_delivery_time");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3579L, 44L)), "string:store_details_timings_closed", "store_details_timings_closed");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12802L, 92L)), "string:instore_wrong_discount_msg_max_limit", "instore_wrong_discount_msg_max_limit");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7626L, 47L)), "string:in_store_new_order_image_header", "in_store_new_order_image_header");
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9214L, 44L)), "string:in_store_payment_method_card", "in_store_payment_method_card");
            case 9:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 744L, 28L)), "string:printer_item", "printer_item");
            case 10:
                AnchorDependencies anchorDependencies = AnchorDependencies.INSTANCE;
                // A Koin StringQualifier carrying the text INSTORE_ORDERS. It is handed to the
                // provider, which is the only consumer of it shown here.
                StringQualifier qualifier = new StringQualifier("INSTORE_ORDERS");
                // Nothing is created until the returned Lazy's value is read. SYNCHRONIZED mode
                // makes concurrent first reads wait so that the provider runs at most once per
                // Lazy, while each invoke() call produces a new Lazy.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PointerStoreProviderTwo(qualifier));
            default:
                // Any index outside 0 to 10 arrives here and reads 20 bytes from offset 1195 of
                // the staff-management strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1195L, 20L)), "string:name", "name");
        }
    }
}
