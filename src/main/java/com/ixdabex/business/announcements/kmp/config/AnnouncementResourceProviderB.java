/*
 * Acts as a zero-argument function whose result depends on the index fixed at construction. Index
 * 0 yields a synchronized Lazy over a WebViewDataStoreProvider bound to the shared
 * AnnouncementChimeraValueUpdateObserver.INSTANCE. Every other index yields a compose string or
 * drawable resource object from the catalog, design system, home, order, printer or facets
 * modules. Unlike the A, C and D providers, no index here returns Unit. Each invoke allocates
 * fresh objects, so repeated calls with index 0 give distinct Lazy instances.
 */
package com.ixdabex.business.announcements.kmp.config;

import com.google.android.gms.measurement.internal.r0;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class AnnouncementResourceProviderB implements Function0 {
    // Selects which value this instance supplies.
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Only the Lazy is built now; its provider runs at most once, on the first read of
                // the value, guarded by the Lazy's own lock.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnnouncementChimeraValueUpdateObserver.WebViewDataStoreProvider(AnnouncementChimeraValueUpdateObserver.INSTANCE));
            case 1:
                // As in every string case, the path and a number pair come first, then the
                // "string:" key and the bare name.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12538L, 125L)), "string:catalog_pdp_updated_other_options_based_on_this_selection", "catalog_pdp_updated_other_options_based_on_this_selection");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 19577L, 147L)), "string:catalog_you_will_have_to_upload_the_image_again_if_it_is_needed", "catalog_you_will_have_to_upload_the_image_again_if_it_is_needed");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10707L, 37L)), "string:catalog_pack_size", "catalog_pack_size");
            case 4:
                // Drawable entries use -1 for both numbers, while string entries use positive
                // pairs.
                return new org.jetbrains.compose.resources.c("drawable:ic_settings", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_settings.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2025L, 23L)), "string:ds_pack", "ds_pack");
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1817L, 56L)), "string:not_accepting_orders", "not_accepting_orders");
            case 7:
                return new org.jetbrains.compose.resources.c("drawable:ic_close_filled", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_close_filled.xml", -1L, -1L)));
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 93L, 130L)), "string:action_to_be_taken_based_on_valid_evidences_shared", "action_to_be_taken_based_on_valid_evidences_shared");
            case 9:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5834L, 53L)), "string:home_mark_unavailable", "home_mark_unavailable");
            case 10:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 1132L, 50L)), "string:printer_powered_by", "printer_powered_by");
            // Index 11 and every unmatched value, including negatives, land here, so an index
            // mistake yields the facets sort string without an error.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 778L, 33L)), "string:facet_sort_by", "facet_sort_by");
        }
    }

    /**
     * No bounds check is made on the index; its effect appears only when invoke runs.
     */
    public AnnouncementResourceProviderB(int i) {
        this.index = i;
    }
}
