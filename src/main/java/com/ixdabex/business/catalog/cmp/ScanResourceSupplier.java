/*
 * Chooses, by an index fixed at construction, what invoke returns. The choices are Compose string
 * and drawable handles, a new state flow, or Node's serializer. Each call builds a fresh handle or
 * flow. Index 3 returns whatever Node.Companion.serializer() gives. Any index past 7, or below 0,
 * yields the place_pin_text string from the store onboarding resources.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.chimera.kmp.model.node.Node;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class ScanResourceSupplier implements kotlin.jvm.functions.Function0 {
    public final int entryIndex;

    public ScanResourceSupplier(int entryIndex) {
        this.entryIndex = entryIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.entryIndex) {
            case 0:
                // Bytes 15625 to 15672 of the catalog strings file (offset 15625, length 48).
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15625L, 48L)), "string:catalog_scanned_code", "catalog_scanned_code");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4142L, 30L)), "string:catalog_expiry", "catalog_expiry");
            case 2:
                // A new MutableStateFlow whose starting value is null on every call, so readers
                // see null until a value is set.
                return StateFlowKt.MutableStateFlow(null);
            case 3:
                // Returns Node's serializer through its companion instead of a resource.
                return Node.Companion.serializer();
            case 4:
                return new DrawableResource("drawable:ic_forward", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_forward.xml", -1, -1)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 7179L, 62L)), "string:images_uploaded_by_you", "images_uploaded_by_you");
            case 6:
                // The longest entry here: offset 24565 with length 296, so bytes 24565 to 24860 of
                // the order strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24565L, 296L)), "string:sellers_who_have_provided_refunds_and_resolved_issues_have_more_customers_reordering_from_them_do_you_still_want_to_disagree", "sellers_who_have_provided_refunds_and_resolved_issues_have_more_customers_reordering_from_them_do_you_still_want_to_disagree");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10900L, 53L)), "string:in_store_search_table_header_code", "in_store_search_table_header_code");
            default:
                // Used for index 8 and above and for negative indices.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2104L, 66L)), "string:place_pin_text", "place_pin_text");
        }
    }
}
