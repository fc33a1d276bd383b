/*
 * Turns a constructor-fixed index into one value per invoke() call. The values are resource
 * descriptors for catalog, design-system, order, playground and store-onboarding strings or
 * drawables, Unit, and a Lazy around a fulfilment-centre data store provider. Every call builds a
 * fresh result, so the one Lazy case yields a separate holder each time. Cases 0 to 8 are
 * explicit, and all other ints reach the default string.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver;
import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver.FulfilmentCentreDataStoreProvider;

import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogSellerResourceProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int caseIndex;

    /**
     * Stored as-is; nothing validates it against the nine explicit cases.
     */
    public CatalogSellerResourceProvider(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, caseIndex 3 gives a Lazy, 2 gives Unit, and 9 gives
        // slots_overl_warning_toast.
        switch (this.caseIndex) {
            case 0:
                Set emptySet = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1247L, 48L)), "string:catalog_are_you_sure", "catalog_are_you_sure");
            case 1:
                Set emptySet2 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet2, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4613L, 76L)), "string:catalog_improve_sales_and_profit", "catalog_improve_sales_and_profit");
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                // AndroidAppLevelEventObserver.instance is read when invoke() runs; the provider
                // itself runs at most once, under a lock, on the Lazy's first value access.
                return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FulfilmentCentreDataStoreProvider(AndroidAppLevelEventObserver.instance));
            case 4:
                Set emptySet3 = EmptySet.INSTANCE;
                // An offset and size of -1 mark a whole-file drawable for the Compose resources
                // reader.
                return new DrawableResource("drawable:ic_menu", r0.a(new ResourceItem(emptySet3, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_menu.xml", -1L, -1L)));
            case 5:
                Set emptySet4 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet4, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7102L, 76L)), "string:images_uploaded_by_you_count", "images_uploaded_by_you_count");
            case 6:
                Set emptySet5 = EmptySet.INSTANCE;
                return new u(r0.a(new ResourceItem(emptySet5, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2421L, 62L)), "string:dispute_details_order_placed_label", "dispute_details_order_placed_label");
            case 7:
                Set emptySet6 = EmptySet.INSTANCE;
                // This order-module entry starts at offset 11372 with size 78, so its slice ends
                // just before 11450.
                return new u(r0.a(new ResourceItem(emptySet6, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 11372L, 78L)), "string:in_store_view_sellable_batches_cta", "in_store_view_sellable_batches_cta");
            case 8:
                Set emptySet7 = EmptySet.INSTANCE;
                // This is the only drawable here taken from the playground module.
                return new DrawableResource("drawable:ic_battery", r0.a(new ResourceItem(emptySet7, "composeResources/com.ixdabex.business.playground.cmp/drawable/ic_battery.xml", -1L, -1L)));
            default:
                Set emptySet8 = EmptySet.INSTANCE;
                // This store-onboarding entry has size 149, the longest slice in this provider,
                // and unknown indices get it too.
                return new u(r0.a(new ResourceItem(emptySet8, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2564L, 149L)), "string:slots_overl_warning_toast", "slots_overl_warning_toast");
        }
    }
}
