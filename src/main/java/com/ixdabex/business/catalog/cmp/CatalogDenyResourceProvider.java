/*
 * Maps a fixed index to one value per call. Most indices describe a Compose string resource or a
 * drawable. Index 2 instead returns a synchronized Lazy around a SharedAppLevelStoreSwitchHandler
 * initializer. The index is set once in the constructor and only read by invoke(), so one instance
 * always yields the same kind of value. Nothing is cached, and each invoke() constructs a new
 * object. Callers that need one shared instance or one-time work must keep the first result
 * themselves.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler;
import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler.DenyLazyInitializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;

public final class CatalogDenyResourceProvider implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() builds.
    public final int index;

    /**
     * No range check happens here. Any index other than 0 through 7, including a negative one,
     * reaches the default branch instead of failing.
     */
    public CatalogDenyResourceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The two longs are the entry's byte offset and length inside the catalog .cvr
                // file. Here the string covers 50 bytes starting at 6659, so its last byte is
                // 6708.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6659L, 50L)), "string:catalog_no_items_found", "catalog_no_items_found");
            case 1:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3328L, 48L)), "string:catalog_date_placeholder", "catalog_date_placeholder");
            case 2:
                // Each call wraps the handler's initializer in a separate Lazy. SYNCHRONIZED runs
                // that initializer at most once per Lazy, under a lock, so threads racing on the
                // first read all see one value.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelStoreSwitchHandler.DenyLazyInitializer(SharedAppLevelStoreSwitchHandler.INSTANCE));
            case 3:
                // Unlike the string entries, the drawable passes -1 for both offset and length.
                // Its path names its own XML file rather than a slice of a shared .cvr.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:left_arrow", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/left_arrow.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 4116L, 76L)), "string:store_details_write_your_reason_hint", "store_details_write_your_reason_hint");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1499L, 69L)), "string:dispute_details_accept_refund_description", "dispute_details_accept_refund_description");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23397L, 69L)), "string:refund_not_required_title", "refund_not_required_title");
            case 7:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9935L, 91L)), "string:in_store_refund_dialog_header_text_return_completed", "in_store_refund_dialog_header_text_return_completed");
            default:
                // The fallback reads from the onboarding module's generated strings rather than
                // this module's. Adding a case here changes which index reaches it.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1362L, 20L)), "string:deny", "deny");
        }
    }
}
