/*
 * Implements a zero-argument Kotlin function that returns one of several unrelated objects, picked
 * by the final variant. The results are string and drawable descriptors wrapped in u or c,
 * Kotlin's Unit, or a value read from a newly made ServerTime.ServerTimeDependencies. Each invoke
 * builds its result anew, and the class holds no state beyond variant, so repeated calls do not
 * share objects. Callers receive Object and must cast it to the type their variant produces.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.network.servertime.ServerTime;

import kotlin.Unit;
import kotlin.collections.EmptySet;

/** Creates one of several lazily built values, chosen by {@link #variant}. */
public final class CatalogServerTimeResourceFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Any value other than 0 to 7 selects the default branch.
     */
    public final int variant;

    public  CatalogServerTimeResourceFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Offset and size, as the Compose ResourceItem constructor takes them, locate this
                // entry inside the shared catalog strings file. EmptySet means no qualifiers
                // narrow it.
                org.jetbrains.compose.resources.ResourceItem startScanningItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17829L, 50L);
                // The key is the bare name with a "string:" prefix, e.g. catalog_start_scanning
                // becomes string:catalog_start_scanning.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(startScanningItem), "string:catalog_start_scanning", "catalog_start_scanning");
            case 1:
                org.jetbrains.compose.resources.ResourceItem deleteOfferItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 8030L, 51L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(deleteOfferItem), "string:catalog_offers_delete_offer", "catalog_offers_delete_offer");
            case 2:
                // Returns Kotlin's Unit singleton with no side effect, so this variant produces no
                // resource at all.
                return Unit.INSTANCE;
            case 3:
                // Drawable entries use -1 for offset and size instead of a slice of a .cvr file.
                org.jetbrains.compose.resources.ResourceItem radioSelectionUncheckedItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_radio_selection_unchecked.xml", -1L, -1L);
                return new org.jetbrains.compose.resources.c("drawable:ic_radio_selection_unchecked", com.google.android.gms.measurement.internal.r0.a(radioSelectionUncheckedItem));
            case 4:
                // A new ServerTimeDependencies is built on every call, and only the getValue
                // result of its koin member is returned; the holder itself is dropped.
                ServerTime.ServerTimeDependencies serverTimeDependencies = new ServerTime.ServerTimeDependencies();
                return serverTimeDependencies.koin.getValue();
            case 5:
                // Offsets here count within the order strings file and are independent of the
                // catalog file's.
                org.jetbrains.compose.resources.ResourceItem itemUnitCountItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18003L, 49L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(itemUnitCountItem), "string:order_details_item_unit_count", "order_details_item_unit_count");
            case 6:
                org.jetbrains.compose.resources.ResourceItem takeActionButtonItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3901L, 50L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(takeActionButtonItem), "string:dispute_take_action_button", "dispute_take_action_button");
            case 7:
                org.jetbrains.compose.resources.ResourceItem fullScreenNotificationItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 1657L, 88L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(fullScreenNotificationItem), "string:playground_test_full_screen_notification", "playground_test_full_screen_notification");
            default:
                // Covers variant 8 and every unlisted value, reading from a generated-resources
                // strings file.
                org.jetbrains.compose.resources.ResourceItem deliveredTagItem = new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.kmp_fl_order_data.generated.resources/values/strings.commonMain.cvr", 161L, 50L);
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(deliveredTagItem), "string:fl_order_delivered_tag", "fl_order_delivered_tag");
        }
    }
}
