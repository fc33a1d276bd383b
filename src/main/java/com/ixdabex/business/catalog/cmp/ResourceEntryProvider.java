/*
 * Builds one Compose resource description per invoke() call, selected by an index fixed at
 * construction. Every branch returns a resource description: strings from the catalog, home, order
 * and onboarding files, and a clock drawable at index 2. Nothing is shared between calls, so every
 * call allocates a fresh description. Any index outside 0 through 6 yields the onboarding default
 * string.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.collections.EmptySet;

public final class ResourceEntryProvider implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() builds.
    public final int index;

    /**
     * The constructor does not check the range. An unmatched index quietly selects the default
     * string.
     */
    public ResourceEntryProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Offset 14660 with length 65 covers bytes 14660 through 14724 of the catalog
                // strings. The next entry, used by StoreResourceProvider, starts at 14726, one
                // byte after this one ends.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14660L, 65L)), "string:catalog_reason_for_stock_edit", "catalog_reason_for_stock_edit");
            case 1:
                // Bytes 3221 through 3263 hold this string. StoreResourceProvider's entry at 3265
                // again follows after a one-byte gap.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3221L, 43L)), "string:catalog_custom_item", "catalog_custom_item");
            case 2:
                // A drawable reads a whole XML file, so offset and length are both -1.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_clock", com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_clock.xml", -1L, -1L)));
            case 3:
                // This home-module string spans bytes 4016 through 4066.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 4016L, 51L)), "string:store_details_timings_wednesday", "store_details_timings_wednesday");
            case 4:
                // Offset 13871 plus 57 bytes ends at 13927. StoreResourceProvider's order-module
                // entry begins at 13929.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13871L, 57L)), "string:no_complaints_pending", "no_complaints_pending");
            case 5:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7674L, 61L)), "string:in_store_new_order_order_discount", "in_store_new_order_order_discount");
            case 6:
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9873L, 61L)), "string:in_store_refund_dialog_do_not_discard_changes_cta", "in_store_refund_dialog_do_not_discard_changes_cta");
            default:
                // This fallback for every unmatched index reads 65 bytes at offset 1225 of the
                // onboarding strings.
                return new org.jetbrains.compose.resources.u(com.google.android.gms.measurement.internal.r0.a(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1225L, 65L)), "string:days_select_store", "days_select_store");
        }
    }
}
