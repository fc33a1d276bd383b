/*
 * Builds one of eleven branch results on each invoke(), picked by the index given to the
 * constructor. The results are string and drawable resource descriptors, two Lazy holders for
 * config and device-identifier providers, a kotlinx serializer for BaseOrderDetailView, and Unit.
 * Nothing is cached between calls, so the Lazy cases hand out a separate holder each time. Sharing
 * an initialised value depends on callers keeping one holder.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraConfigStore.DataStoreProvider;
import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraConfigStore;
import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver;
import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver.DeviceIdentifierProvider;
import com.ixdabex.business.orderdata.kmp.model.network.response.details.BaseOrderDetailView;

import io.ktor.client.request.forms.FormDslKt;

import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogLazyResourceProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int caseIndex;

    /**
     * Any int is accepted; for example, 10 or 42 lands in the default slot string.
     */
    public CatalogLazyResourceProvider(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Set emptySet = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 16279L, 51L)), "string:catalog_search_products", "catalog_search_products");
            case 1:
                Set emptySet2 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 283L, 96L)), "string:catalog_add_details_manually_description", "catalog_add_details_manually_description");
            case 2:
                // SYNCHRONIZED mode runs DataStoreProvider at most once per returned Lazy and
                // blocks other threads until it finishes; two invoke calls give two independent
                // Lazy objects.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DataStoreProvider(CatalogChimeraConfigStore.INSTANCE));
            case 3:
                // This follows the same pattern as case 2, but
                // AndroidAppLevelEventObserver.instance is read when invoke() runs, not when the
                // Lazy's value is first read.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DeviceIdentifierProvider(AndroidAppLevelEventObserver.instance));
            case 4:
                Set emptySet3 = EmptySet.INSTANCE;
                // This is a whole-file drawable: -1 offset and size make the reader load
                // ic_map_filled.xml entirely.
                return new DrawableResource("drawable:ic_map_filled", r0.a(new ResourceItem(emptySet3, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_map_filled.xml", -1L, -1L)));
            case 5:
                Set emptySet4 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet4, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15875L, 69L)), "string:order_detail_image_capture_bottom_sheet_title", "order_detail_image_capture_bottom_sheet_title");
            case 6:
                Set emptySet5 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet5, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 25587L, 62L)), "string:write_a_custom_message", "write_a_custom_message");
            case 7:
                Set emptySet6 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet6, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6827L, 47L)), "string:home_start_delivery", "home_start_delivery");
            case 8:
                // Returns the kotlinx.serialization serializer for BaseOrderDetailView from its
                // companion, rather than a resource.
                return BaseOrderDetailView.Companion.serializer();
            case 9:
                // This index produces Unit, a result with no content.
                return kotlin.Unit.INSTANCE;
            default:
                Set emptySet7 = EmptySet.INSTANCE;
                // This is the only branch here that uses the store-onboarding generated module's
                // strings file.
                return new u(r0.a(new ResourceItem(emptySet7, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2714L, 24L)), "string:slot", "slot");
        }
    }
}
