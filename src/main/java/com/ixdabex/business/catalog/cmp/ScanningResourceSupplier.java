/*
 * Picks, by a constructor-fixed index, the value invoke returns. Most values are Compose resource
 * handles for catalog, designsystem and order strings or drawables. The rest are the shared Unit,
 * ValueNode's serializer and a new Ktor attributes set. Resource handles and attributes are
 * rebuilt on each call. An index outside 0 to 8 gives the registration_successful string from the
 * store onboarding resources.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.chimera.kmp.model.node.ValueNode;

import io.ktor.client.HttpClientConfig;

import kotlin.Unit;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class ScanningResourceSupplier implements kotlin.jvm.functions.Function0 {
    public final int entryIndex;

    public ScanningResourceSupplier(int entryIndex) {
        this.entryIndex = entryIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.entryIndex) {
            case 0:
                // Offset 15674 and length 68 cover bytes 15674 to 15741. That starts just after
                // catalog_scanned_code in ScanResourceSupplier, which ends at byte 15672, so the
                // two items do not overlap.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 15674L, 68L)), "string:catalog_scanning_for_product", "catalog_scanning_for_product");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 4097L, 44L)), "string:catalog_expiry_value", "catalog_expiry_value");
            case 2:
                // Index 2 yields the shared Unit, not a new object.
                return Unit.INSTANCE;
            case 3:
                // Returns ValueNode's serializer through its companion rather than a resource.
                return ValueNode.Companion.serializer();
            case 4:
                return new DrawableResource("drawable:ic_gallery", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_gallery.xml", -1, -1)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 15087L, 64L)), "string:order_complete_fulfilment_bottom_bar_action_text", "order_complete_fulfilment_bottom_bar_action_text");
            case 6:
                // text_separator is read from the order module's strings file, at bytes 24862 to
                // 24891.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 24862L, 30L)), "string:text_separator", "text_separator");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10954L, 51L)), "string:in_store_search_table_header_expiry", "in_store_search_table_header_expiry");
            case 8:
                // Index 8 hands back new concurrent attributes.
                return io.ktor.util.AttributesJvmKt.Attributes(true);
            default:
                // Covers every index that no case above matches.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 2171L, 63L)), "string:registration_successful", "registration_successful");
        }
    }
}
