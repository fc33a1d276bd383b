/*
 * Produces one value per call, chosen by an index fixed at construction. Most indices describe
 * Compose strings or a close-stroke drawable from several modules' resource files. Index 2 returns
 * a synchronized Lazy built from a SharedAppLevelStoreSwitchHandler initializer. invoke() keeps no
 * state between calls, so every call rebuilds its result. Repeated calls for index 2 therefore
 * give independent Lazy objects, each running its own initializer.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler;
import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler.RefreshLazyInitializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

public final class CatalogRefreshResourceProvider implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() builds.
    public final int index;

    /**
     * The index is never validated. Anything other than 0 through 7 selects the default string.
     */
    public CatalogRefreshResourceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Byte offset 14791 with length 35 means the catalog .cvr entry spans bytes 14791
                // through 14825.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14791L, 35L)), "string:catalog_refresh", "catalog_refresh");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3377L, 56L)), "string:catalog_display_drug_composition", "catalog_display_drug_composition");
            case 2:
                // SYNCHRONIZED makes the first read of this Lazy run the initializer once under a
                // lock. Later reads return the stored value, but only for this particular Lazy
                // object.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelStoreSwitchHandler.RefreshLazyInitializer(SharedAppLevelStoreSwitchHandler.INSTANCE));
            case 3:
                // As a drawable, it names a standalone XML file and passes -1 for both offset and
                // length.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_close_stroke", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_close_stroke.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 311L, 84L)), "string:dispute_management_entry_point_sub_title", "dispute_management_entry_point_sub_title");
            case 5:
                // At 99 bytes starting at 13980, this order-module entry ends at byte 14078.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13980L, 99L)), "string:no_input_received_within_given_time", "no_input_received_within_given_time");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23593L, 48L)), "string:refund_processed", "refund_processed");
            case 7:
                // Offset 10086 with length 49 gives bytes 10086 through 10134 in the order strings
                // file.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10086L, 49L)), "string:in_store_refund_dialog_item_mrp_label", "in_store_refund_dialog_item_mrp_label");
            default:
                // This is the fallback for every unmatched index. It reads 84 bytes at offset 1383
                // from the onboarding module's generated strings.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1383L, 84L)), "string:end_time_greater_warning", "end_time_greater_warning");
        }
    }
}
