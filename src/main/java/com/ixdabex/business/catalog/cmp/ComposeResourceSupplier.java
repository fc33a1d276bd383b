/*
 * Supplies one lazily requested value per integer case index through invoke: string and drawable
 * resource descriptors from several modules or, for case 7, a synchronized Lazy wrapping a dispute
 * config provider built on DisputeChimeraValueUpdateObserver.INSTANCE. The index is final and set
 * at construction, so an instance always returns the same kind of value, though invoke builds a
 * new object on each call.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.disputes.config.DisputeChimeraValueUpdateObserver;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class ComposeResourceSupplier implements Function0<Object> {
    /**
     * Final and set only by the constructor; 0 to 7 select explicit cases and every other value
     * takes the default branch.
     */
    public final int $caseIndex;

    public ComposeResourceSupplier(int i) {
        this.$caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                // The base quantity text sits at byte 1526 of the catalog strings file and spans
                // 49 bytes; the id repeats the key with a "string:" prefix.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1526L, 49L)), "string:catalog_base_quantity", "catalog_base_quantity");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 10069L, 49L)), "string:catalog_offers_start_date", "catalog_offers_start_date");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1554L, 50L)), "string:ds_order_home_declined", "ds_order_home_declined");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 1389L, 83L)), "string:home_store_accepting_orders", "home_store_accepting_orders");
            case 4:
                // Offset and size of -1 mark a drawable read as a whole file rather than a slice.
                return new DrawableResource("drawable:ic_arrow_down", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_arrow_down.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19775L, 92L)), "string:order_partial_fulfilment_header_text", "order_partial_fulfilment_header_text");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5574L, 32L)), "string:home_history", "home_history");
            case 7:
                // SYNCHRONIZED mode runs the provider at most once per returned Lazy, even under
                // concurrent access, and only when its value is first read; because invoke makes a
                // new Lazy on each call, callers must hold on to the returned one to share that
                // single computation.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DisputeChimeraValueUpdateObserver.DisputeConfigStoreProvider(DisputeChimeraValueUpdateObserver.INSTANCE));
            default:
                // Indexes outside 0 to 7 land here, so an out-of-range index quietly returns the
                // facet dialog title.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_fl_facets.generated.resources/values/strings.commonMain.cvr", 331L, 128L)), "string:facet_close_dialog_title", "facet_close_dialog_title");
        }
    }
}
