/*
 * Turns a fixed int index into one value on each invoke() call. Most indices build a new resource
 * descriptor for a catalog, order, playground, profile, design-system or store-onboarding string
 * or drawable, and index 2 returns Unit. The index is set at construction, and the result type
 * depends on it.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.ResourceItem;

public final class CatalogSecondaryResourceInitializer implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 to 7 have named cases here, so 8, and any larger or negative value, already reaches
     * the default.
     */
    public final int caseIndex;

    public CatalogSecondaryResourceInitializer(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 1 reads 224 bytes from offset 5271 of the catalog strings file, the largest slice
        // in this switch. Each call builds a new descriptor.
        switch (this.caseIndex) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7014L, 56L)), "string:catalog_no_results_found", "catalog_no_results_found");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 5271L, 224L)), "string:catalog_link_global_product_confirmation_message", "catalog_link_global_product_confirmation_message");
            case 2:
                // Returns the shared Unit singleton, so this index yields no resource.
                return kotlin.Unit.INSTANCE;
            case 3:
                // The drawable passes its id first and carries -1 for offset and size, where the
                // string cases give a byte range.
                return new org.jetbrains.compose.resources.c("drawable:rupee_symbol", com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/rupee_symbol.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17022L, 73L)), "string:order_detail_shipping_message", "order_detail_shipping_message");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3072L, 70L)), "string:dispute_listing_active_disputes_header", "dispute_listing_active_disputes_header");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 215L, 108L)), "string:playground_checking_settings", "playground_checking_settings");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.profile.cmp/values/strings.commonMain.cvr", 110L, 25L)), "string:tnc_link_text", "tnc_link_text");
            default:
                // The fallback reads 28 bytes from offset 352 of the store-onboarding strings file
                // for every index outside 0 to 7.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 352L, 28L)), "string:address_city", "address_city");
        }
    }
}
