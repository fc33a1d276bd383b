/*
 * Returns, per invoke call, the value chosen by the index fixed at construction. That value is a
 * Compose string or drawable descriptor, Unit, a synchronized Lazy wrapping the CrmApiProvider, or
 * the BaseActionSuccessResponse serializer. Descriptors and the Lazy are allocated anew on each
 * call, so repeated calls give distinct objects for those indexes.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver;
import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver.CrmApiProvider;
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;

// Each index yields one resource or value, created when invoked.
public final class CatalogResourceSupplierPrimary implements kotlin.jvm.functions.Function0 {

    /**
     * 0 to 8 each have a branch; 9, larger values and negatives go to the default.
     */
    public final int index;

    public CatalogResourceSupplierPrimary(int i) {
        this.index = i;
    }

    /**
     * The result type depends on the index, so a caller casting the Object to the wrong type gets
     * a ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Reads 51 bytes from offset 15952, ending before 16003, in the catalog module's
                // strings file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15952L, 51L)), "string:catalog_search_hint", "catalog_search_hint");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7654L, 56L)), "string:catalog_offers_active_offers", "catalog_offers_active_offers");
            case 2:
                return Unit.INSTANCE;
            case 3:
                // The provider is only the Lazy's initializer and does not run here. It runs on
                // the first read of the value, once per Lazy, under a lock in SYNCHRONIZED mode.
                // Because each invoke builds a new Lazy, a caller must keep one instance to get a
                // single initialization.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AndroidAppLevelEventObserver.CrmApiProvider(AndroidAppLevelEventObserver.INSTANCE));
            case 4:
                // A whole-file drawable with offset and size of -1, its XML under the designsystem
                // module's folder.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_help_outlined", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_help_outlined.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1629L, 51L)), "string:dispute_details_bottom_bar_text", "dispute_details_bottom_bar_text");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 25190L, 131L)), "string:upload_evidence_description", "upload_evidence_description");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11203L, 50L)), "string:in_store_search_table_header_stock", "in_store_search_table_header_stock");
            case 8:
                // Returns the serializer from the BaseActionSuccessResponse companion instead of a
                // resource.
                return BaseActionSuccessResponse.Companion.serializer();
            default:
                // Taken for index 9 or any other unmatched int, negatives included.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2350L, 48L)), "string:serviceable_area", "serviceable_area");
        }
    }
}
