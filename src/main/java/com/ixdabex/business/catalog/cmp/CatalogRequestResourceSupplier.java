/*
 * Each invoke returns an object chosen by an index fixed at construction: a u wrapping a string
 * entry, a c wrapping a drawable entry, Unit, or a serializer. Every resource branch takes the
 * same two steps: build an n from the empty set, a path and two numbers, then make a set of it
 * with r0.a. The class keeps no state besides the index, and each call creates new objects.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.model.network.response.InStoreQuotationItem;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.c;
import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

/** Builds one of several resources, chosen by the index given at construction. */
public final class CatalogRequestResourceSupplier implements Function0 {
    /**
     * Read by invoke on each call. Being final, it fixes which branch an instance takes.
     */
    public final int $id;

    /**
     * The index is stored without validation, so anything outside 0 to 9 reaches the default
     * drawable, ic_verified_tick.
     */
    public CatalogRequestResourceSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.$id) {
            case 0:
                // For string branches, u receives the set, the "string:"-prefixed key, and then
                // the bare key, in that order.
                Set set = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1075L, 44L));
                result = new u(set, "string:catalog_all_requests", "catalog_all_requests");
                break;
            case 1:
                Set set2 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2859L, 64L));
                result = new u(set2, "string:catalog_couldnt_find_listing", "catalog_couldnt_find_listing");
                break;
            case 2:
                // Index 2 returns Unit.INSTANCE, so a caller that casts it to a resource type
                // fails with a ClassCastException.
                result = Unit.INSTANCE;
                break;
            case 3:
                // Drawable branches pass -1 for both numbers, and c takes the prefixed name before
                // the set, the reverse of the order u uses.
                Set set3 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_checked.xml", -1L, -1L));
                result = new c("drawable:ic_checked", set3);
                break;
            case 4:
                Set set4 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 567L, 44L));
                result = new u(set4, "string:ds_delivery_type", "ds_delivery_type");
                break;
            case 5:
                Set set5 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3823L, 46L));
                result = new u(set5, "string:store_details_timings_slot", "store_details_timings_slot");
                break;
            case 6:
                // The longest key in this class is built the same way as the short ones; only the
                // literals and numbers differ.
                Set set6 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 13219L, 268L));
                result = new u(set6, "string:logistics_placement_confirmation_sub_title_new_state", "logistics_placement_confirmation_sub_title_new_state");
                break;
            case 7:
                Set set7 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2214L, 65L));
                result = new u(set7, "string:dispute_details_order_fulfilment_on_label", "dispute_details_order_fulfilment_on_label");
                break;
            case 8:
                Set set8 = r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9588L, 54L));
                result = new u(set8, "string:in_store_refund_dialog_discard_changes_cta", "in_store_refund_dialog_discard_changes_cta");
                break;
            case 9:
                // Returns the serializer from InStoreQuotationItem's companion instead of a
                // resource.
                result = InStoreQuotationItem.Companion.serializer();
                break;
            default:
                // The default drawable path sits under a different package's generated-resources
                // folder than the designsystem drawable at index 3.
                Set set9 = r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/drawable/ic_verified_tick.xml", -1L, -1L));
                result = new c("drawable:ic_verified_tick", set9);
                break;
        }
        return result;
    }
}
