/*
 * Turns the index given at construction into one Compose resource descriptor, or Unit, on each
 * invoke call. String entries name a byte range inside one of several strings.commonMain.cvr
 * files, while the one drawable names a whole XML file. A fresh descriptor is built per call.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.Unit;
import kotlin.collections.EmptySet;

// Each index yields one resource or value, created when invoked.
public final class CatalogPlaceholderResourceSupplier implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 7 pick a branch; 8 and up, and any negative value, fall to the default.
     */
    public final int index;

    public CatalogPlaceholderResourceSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, index 6 reads 72 bytes from offset 1933 of the order module's .cvr, ending
        // before offset 2005.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18971L, 51L)), "string:catalog_unit_of_measurement_placeholder", "catalog_unit_of_measurement_placeholder");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9775L, 45L)), "string:catalog_offers_percentage_off", "catalog_offers_percentage_off");
            case 2:
                // Returns the shared Unit singleton and allocates nothing.
                return Unit.INSTANCE;
            case 3:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1418L, 32L)), "string:ds_no_access", "ds_no_access");
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1162L, 65L)), "string:home_notification_description", "home_notification_description");
            case 5:
                // An offset and size of -1 give no byte range, so the whole pdf_placeholder.xml is
                // named by its path.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:pdf_placeholder", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/pdf_placeholder.xml", -1L, -1L)));
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1933L, 72L)), "string:dispute_details_no_dispute_found", "dispute_details_no_dispute_found");
            case 7:
                // This home_ prefixed key is read from the order module's .cvr, not the home
                // module's; the key and path together select the entry.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5399L, 58L)), "string:home_delivery_time", "home_delivery_time");
            default:
                // Index 8 or -1 lands here and yields facet_clear, the 27 bytes from offset 303.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 303L, 27L)), "string:facet_clear", "facet_clear");
        }
    }
}
