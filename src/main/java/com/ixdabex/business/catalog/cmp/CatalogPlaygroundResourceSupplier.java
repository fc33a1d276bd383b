/*
 * Each invoke produces the object that matches an index fixed in the constructor. Most results are
 * u or c wrappers built from a set that r0.a makes out of an n holding a resource path. One branch
 * returns a synchronized Lazy instead. Each call builds fresh objects, and the class shares no
 * state beyond the final index.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.config.OrderStoreSwitchCleanupHandler;

import java.util.Set;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/** Builds one of several resources, chosen by the index given at construction. */
public final class CatalogPlaygroundResourceSupplier implements Function0 {
    /**
     * Chooses the switch branch. It is set once, so an instance always yields the same kind of
     * result.
     */
    public final int $id;

    /**
     * Indexes above 6 or below 0 fall to the default branch; for example, 7 yields the address
     * search hint string.
     */
    public CatalogPlaygroundResourceSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.$id) {
            case 0:
                Set set = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 17615L, 47L));
                result = new u(set, "string:catalog_seller_code", "catalog_seller_code");
                break;
            case 1:
                Set set2 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 5823L, 49L));
                result = new u(set2, "string:catalog_live_products", "catalog_live_products");
                break;
            case 2:
                // This drawable path ends in .webp, yet the -1 pair and the argument order to c
                // are the same as for the .xml drawables.
                Set set3 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_product_discount_percentage_off.webp", -1L, -1L));
                result = new c("drawable:ic_product_discount_percentage_off", set3);
                break;
            case 3:
                Set set4 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 17577L, 49L));
                result = new u(set4, "string:order_details_accept_order_in", "order_details_accept_order_in");
                break;
            case 4:
                Set set5 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 3436L, 65L));
                result = new u(set5, "string:dispute_listing_top_bar_title", "dispute_listing_top_bar_title");
                break;
            case 5:
                // The Lazy wraps a ConfigStoreProvider bound to the handler's INSTANCE. Its value
                // is computed at most once per Lazy, under a lock, but each invoke makes a new
                // Lazy. It returns directly rather than going through result.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OrderStoreSwitchCleanupHandler.ConfigStoreProvider(OrderStoreSwitchCleanupHandler.INSTANCE));
            case 6:
                // Built like the other string branches: the key literal appears twice, once with
                // the "string:" prefix and once bare.
                Set set6 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr", 794L, 85L));
                result = new u(set6, "string:playground_low_volume", "playground_low_volume");
                break;
            default:
                // Any index not listed above lands here, reading from a different package's
                // generated-resources folder.
                Set set7 = r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 533L, 65L));
                result = new u(set7, "string:address_search_textfield_hint", "address_search_textfield_hint");
                break;
        }
        return result;
    }
}
