/*
 * Turns an integer fixed at construction into one Compose resource descriptor, building a new one
 * on each invoke() call. Variants 0 to 6 cover catalog, design-system, login and order resources,
 * and the default covers store onboarding. The path string picks the module's file and the two
 * numbers pick the entry inside it. Callers need to know which variant gives the drawable, 2, so
 * they can cast correctly.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogScanResourceSupplier implements Function0 {
    // Selects which resource invoke() builds.
    public final int variant;

    /**
     * The constructor does no range check, so any int is accepted and out-of-range values fall to
     * the default branch.
     */
    public CatalogScanResourceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Short entry: 28 units starting at offset 15743 in the catalog .cvr file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15743L, 28L)), "string:catalog_scan", "catalog_scan");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4067L, 29L)), "string:catalog_error", "catalog_error");
            case 2:
                // Drawable files are loaded whole, so offset and size are -1.
                return new DrawableResource("drawable:ic_error", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_error.xml", -1L, -1L)));
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 347L, 52L)), "string:resend_otp_nudge", "resend_otp_nudge");
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14890L, 69L)), "string:order_action_btn_for_tomorrow", "order_action_btn_for_tomorrow");
            case 5:
                // Offset 24286 is counted within the order module's file. Entries from different
                // modules can have unrelated offsets.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24286L, 70L)), "string:search_x_results_for_query_dispute", "search_x_results_for_query_dispute");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 1133L, 54L)), "string:disagree_with_this", "disagree_with_this");
            // Any other variant, including negatives, returns the onboarding day-timing string.
            default:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1910L, 73L)), "string:others_day_timing", "others_day_timing");
        }
    }
}
