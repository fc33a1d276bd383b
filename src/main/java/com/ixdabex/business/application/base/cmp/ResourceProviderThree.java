/*
 * Serves as a Kotlin zero-argument function whose result depends only on the integer id passed to
 * the constructor. Most ids build a Compose resource descriptor from a composeResources path and a
 * "string:" or "drawable:" key. Ids 0 and 11 return a synchronized Lazy around a provider, and id
 * 6 returns the default spacing value from the design-system tokens. Nothing is stored beyond the
 * id, so each invoke recomputes or rebuilds its result.
 */
package com.ixdabex.business.application.base.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.eventObserver.OrderChimeraValueUpdateObserver;
import com.ixdabex.business.designsystem.theme.SpacingTokens;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

/**
 * As a raw Function0, the class makes invoke return Object, so each caller casts to the type its
 * id yields.
 */
public final class ResourceProviderThree implements Function0 {
    public final int id;

    public ResourceProviderThree(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 12 are matched explicitly. For example, id 9 returns the
        // "string:pincode_has_provided_refund_to_customer" descriptor, and id 13 or -1 goes to
        // default.
        switch (this.id) {
            case 0:
                // SYNCHRONIZED lazy mode defers the provider until the first value read and
                // ensures it is created only once per returned Lazy, even with concurrent readers.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.TaskManagerProvider(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                // The two numbers locate this string's entry inside the catalog module's shared
                // .cvr file, and the key appears both with and without its "string:" prefix.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13867L, 63L)), "string:catalog_product_description", "catalog_product_description");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 7419L, 73L)), "string:catalog_offer_new_selling_price_title", "catalog_offer_new_selling_price_title");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12084L, 81L)), "string:catalog_pdp_sp_can_t_be_more_than_mrp", "catalog_pdp_sp_can_t_be_more_than_mrp");
            case 4:
                // The -1 values mark a drawable read from its own XML file rather than from a
                // slice of a shared file.
                return new DrawableResource("drawable:ic_add_image", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_add_image.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2732L, 24L)), "string:ds_units", "ds_units");
            case 6:
                // createDefaultSpacing is called on every invoke, not once at construction, and
                // its result is returned as-is.
                return SpacingTokens.INSTANCE.createDefaultSpacing();
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3192L, 63L)), "string:store_details_fulfilment_type_title", "store_details_fulfilment_type_title");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12589L, 28L)), "string:instore_save", "instore_save");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 21832L, 99L)), "string:pincode_has_provided_refund_to_customer", "pincode_has_provided_refund_to_customer");
            case 10:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 8835L, 43L)), "string:in_store_order_order_id", "in_store_order_order_id");
            case 11:
                // The provider is built from the observer's singleton instance and wrapped so that
                // it is created lazily, at most once per returned Lazy.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OrderChimeraValueUpdateObserver.PreferenceProviderFactory(OrderChimeraValueUpdateObserver.INSTANCE));
            case 12:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 167L, 82L)), "string:printer_footer_message", "printer_footer_message");
            default:
                // The default branch absorbs every id outside 0 to 12, so an out-of-range id
                // returns this staff-management string rather than throwing.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 402L, 209L)), "string:delete_confirm_dialog_content", "delete_confirm_dialog_content");
        }
    }
}
