/*
 * Returns, per invoke() call, a value chosen by an index fixed at construction. Most indices
 * describe Compose strings or a close-filled drawable. Index 2 returns a synchronized Lazy over a
 * SharedAppLevelStoreSwitchHandler initializer. Index 8 returns the kotlinx.serialization
 * serializer for FCOnboardingStepSubmittedData. The result type is Object, so callers must cast
 * according to the index they chose. Only the switch runs, and no state besides the index survives
 * between calls.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler;
import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler.StoreLazyInitializer;
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

public final class StoreResourceProvider implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() builds.
    public final int index;

    /**
     * There is no validation. Any index other than 0 through 8 reaches the default string.
     */
    public StoreResourceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Offset 14726 and length 64 give bytes 14726 through 14789. This sits right after
                // ResourceEntryProvider's catalog entry ending at 14724.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14726L, 64L)), "string:catalog_received_stock_value", "catalog_received_stock_value");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3265L, 62L)), "string:catalog_customer_sees_price_as", "catalog_customer_sees_price_as");
            case 2:
                // A new Lazy is made per call. Its initializer runs at most once for that Lazy,
                // guarded by a lock.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelStoreSwitchHandler.StoreLazyInitializer(SharedAppLevelStoreSwitchHandler.INSTANCE));
            case 3:
                // For this drawable, -1 offset and length stand in for a byte range because the
                // path is a standalone XML file.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_close_filled", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_close_filled.xml", -1L, -1L)));
            case 4:
                // This home-module entry spans bytes 4068 through 4114.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 4068L, 47L)), "string:store_details_title", "store_details_title");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13929L, 50L)), "string:no_images_uploaded", "no_images_uploaded");
            case 6:
                // At 138 bytes from 23258, this is the longest entry here. It ends at 23395, just
                // before the entry at 23397 used by CatalogDenyResourceProvider.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23258L, 138L)), "string:refund_amount_will_be_adjusted_in_your_next_settlement", "refund_amount_will_be_adjusted_in_your_next_settlement");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10027L, 58L)), "string:in_store_refund_dialog_header_text", "in_store_refund_dialog_header_text");
            case 8:
                // Unlike the other branches, this returns a serializer rather than a resource.
                // Callers must treat the Object as that serializer type.
                return FCOnboardingStepSubmittedData.Companion.serializer();
            default:
                // Offset 1291 with length 70 ends at byte 1360 of the onboarding strings.
                // CatalogDenyResourceProvider's default entry begins at 1362.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1291L, 70L)), "string:deliver_order_question", "deliver_order_question");
        }
    }
}
