/*
 * Turns the index fixed at construction into one value per invoke call. The value is a Compose
 * string or drawable descriptor, Unit, a synchronized Lazy around a provider, or the OrderEntity
 * serializer. Descriptors and Lazy wrappers are newly built on each call, so nothing they hold is
 * shared between calls.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver;
import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver.SessionServiceProvider;
import com.ixdabex.business.home.cmp.chimera.HomeChimeraValueUpdateObserver;
import com.ixdabex.business.home.cmp.chimera.HomeChimeraValueUpdateObserver.TaskManagerFactory;
import com.ixdabex.business.orderdata.kmp.model.network.response.OrderEntity;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

// Each index yields one resource or value, created when invoked.
public final class CatalogOrderResourceSupplier2 implements kotlin.jvm.functions.Function0 {

    /**
     * Read only by invoke; 0 to 10 each have a branch and any other value goes to the default.
     */
    public final int index;

    public CatalogOrderResourceSupplier2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 2 and 10 both return Unit, so two distinct indexes give the same result.
        switch (this.index) {
            case 0:
                // The item spans 96 bytes from offset 16083, up to offset 16179, inside the
                // catalog module's strings.commonMain.cvr.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16083L, 96L)), "string:catalog_search_in_gc", "catalog_search_in_gc");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4535L, 37L)), "string:catalog_gstin", "catalog_gstin");
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                // The provider becomes the initializer of a new Lazy and does not run here. In
                // SYNCHRONIZED mode it runs at most once per returned Lazy, on the first read of
                // its value and under a lock, so concurrent readers see one result. A second
                // invoke yields a separate Lazy that initializes on its own.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AndroidAppLevelEventObserver.SessionServiceProvider(AndroidAppLevelEventObserver.INSTANCE));
            case 4:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_info", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_info.xml", -1L, -1L)));
            case 5:
                // Same Lazy pattern as index 3, built on the home module's observer singleton
                // instead.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HomeChimeraValueUpdateObserver.TaskManagerFactory(HomeChimeraValueUpdateObserver.INSTANCE));
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15528L, 157L)), "string:order_detail_image_capture_bottom_sheet_sub_title_for_ofd", "order_detail_image_capture_bottom_sheet_sub_title_for_ofd");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 25408L, 62L)), "string:verifying_your_dispute", "verifying_your_dispute");
            case 8:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4308L, 27L)), "string:dispute", "dispute");
            case 9:
                // Returns the serializer from the OrderEntity companion rather than a resource
                // descriptor, so the caller's cast must match index 9.
                return OrderEntity.Companion.serializer();
            case 10:
                return kotlin.Unit.INSTANCE;
            default:
                // Serves index 11 and above as well as negatives, reading 61 bytes from offset
                // 2502 of an onboarding .cvr.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2502L, 61L)), "string:settlement_details_title_step", "settlement_details_title_step");
        }
    }
}
