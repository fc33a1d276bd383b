/*
 * Resolves the constructor's index to one value per invoke call. That value is a string or
 * drawable descriptor, Unit, a synchronized Lazy around NohaServiceProvider, or the Action
 * serializer. Nothing is cached between calls, and each descriptor and Lazy is built anew.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver;
import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver.NohaServiceProvider;
import com.ixdabex.business.orderdata.kmp.model.network.request.Action;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;

// Each index yields one resource or value, created when invoked.
public final class CatalogSearchResourceSupplier2 implements kotlin.jvm.functions.Function0 {

    /**
     * 0 to 8 each have a branch; every other int goes to the default.
     */
    public final int index;

    public CatalogSearchResourceSupplier2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, index 0 reads 78 bytes from offset 16004 of the catalog .cvr, ending before
        // offset 16082.
        switch (this.index) {
            case 0:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16004L, 78L)), "string:catalog_search_hsn_placeholder", "catalog_search_hsn_placeholder");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4465L, 69L)), "string:catalog_fetching_item_details", "catalog_fetching_item_details");
            case 2:
                // Returns the shared Unit singleton and allocates nothing.
                return Unit.INSTANCE;
            case 3:
                // NohaServiceProvider is passed uncalled as the Lazy initializer. It runs on the
                // first read of the value, at most once per returned Lazy, holding a lock because
                // the mode is SYNCHRONIZED. A new Lazy per invoke means the once-only guarantee
                // covers only one call's result.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AndroidAppLevelEventObserver.NohaServiceProvider(AndroidAppLevelEventObserver.INSTANCE));
            case 4:
                // An offset and size of -1 name the whole ic_history.xml under the designsystem
                // folder rather than a slice.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_history", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_history.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15437L, 90L)), "string:order_detail_delivered_message", "order_detail_delivered_message");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 25366L, 41L)), "string:upload_images", "upload_images");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11254L, 68L)), "string:in_store_view_log_activities", "in_store_view_log_activities");
            case 8:
                // Returns the serializer from the companion of Action, the request model imported
                // from orderdata.
                return Action.Companion.serializer();
            default:
                // Index 9 or any negative index lands here and reads 102 bytes from offset 2399 of
                // the onboarding .cvr.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2399L, 102L)), "string:set_all_dialog_subtext", "set_all_dialog_subtext");
        }
    }
}
