/*
 * Returns, through a zero-argument Kotlin function, one object chosen by the final variant. The
 * results are string or drawable descriptors built from ResourceItem entries, a synchronized Lazy
 * over SharedAppLevelStoreSwitchHandler's AttendanceManagerProvider, or TStoreEntity's serializer.
 * String entries come from catalog, home, login, order and store-onboarding .cvr files, each
 * wrapped in u with a "string:" key and the bare name; the drawable is a whole webp file wrapped
 * in c. Each invoke builds anew, and callers cast the Object result according to their variant.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler;
import com.ixdabex.business.tstoresync.kmp.model.TStoreEntity;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

/** Creates one of several lazily built values, chosen by {@link #variant}. */
public final class TStoreSyncResourceFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 9 select named cases; any other value goes to default.
     */
    public final int variant;

    public  TStoreSyncResourceFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Offset and size, in Compose ResourceItem constructor order, locate the entry in
                // the catalog strings file. EmptySet attaches no qualifiers.
                org.jetbrains.compose.resources.ResourceItem requestInProgressItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14928L, 59L);
                // The key repeats the name after "string:", e.g.
                // string:catalog_request_in_progress.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(requestInProgressItem), "string:catalog_request_in_progress", "catalog_request_in_progress");
            case 1:
                org.jetbrains.compose.resources.ResourceItem addDateItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 246L, 36L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(addDateItem), "string:catalog_add_date", "catalog_add_date");
            case 2:
                // Gives back a Lazy whose provider runs at most once, on the first read of value,
                // under SYNCHRONIZED locking. Each invoke creates a separate Lazy, so sharing
                // depends on the caller keeping one.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelStoreSwitchHandler.AttendanceManagerProvider(SharedAppLevelStoreSwitchHandler.INSTANCE));
            case 3:
                // Unlike the other drawables in these factories, this file is webp rather than
                // XML; offset and size of -1 mean no slice.
                org.jetbrains.compose.resources.ResourceItem customerPreviewItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_customer_preview.webp", -1L, -1L);
                return new org.jetbrains.compose.resources.c("drawable:ic_customer_preview", com.google.android.gms.measurement.internal.r0.a(customerPreviewItem));
            case 4:
                org.jetbrains.compose.resources.ResourceItem syncingPendingItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 4267L, 76L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(syncingPendingItem), "string:warning_data_syncing_pending", "warning_data_syncing_pending");
            case 5:
                // Login strings sit in their own file, so this small offset is unrelated to the
                // others.
                org.jetbrains.compose.resources.ResourceItem loginHeaderItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 10L, 67L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(loginHeaderItem), "string:login_screen_header", "login_screen_header");
            case 6:
                org.jetbrains.compose.resources.ResourceItem noRefundGivenItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14306L, 43L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(noRefundGivenItem), "string:no_refund_given", "no_refund_given");
            case 7:
                org.jetbrains.compose.resources.ResourceItem refundDeductedItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23823L, 99L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(refundDeductedItem), "string:refund_will_be_deducted", "refund_will_be_deducted");
            case 8:
                org.jetbrains.compose.resources.ResourceItem refundItemSelectionItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10186L, 103L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(refundItemSelectionItem), "string:in_store_refund_dialog_item_selection_label", "in_store_refund_dialog_item_selection_label");
            case 9:
                // Returns the kotlinx.serialization serializer that the TStoreEntity companion
                // exposes, used to encode or decode that entity.
                return TStoreEntity.Companion.serializer();
            default:
                // Variant 10 and every unlisted value use the store-onboarding strings file.
                org.jetbrains.compose.resources.ResourceItem locationRetryItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1517L, 73L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(locationRetryItem), "string:failed_location_retry", "failed_location_retry");
        }
    }
}
