/*
 * Maps an integer id to one object that invoke() builds on demand through the Kotlin Function0
 * interface. Most ids build a string entry as a u wrapping r0.a over a ResourceItem in a module's
 * strings.commonMain.cvr file, or a DrawableResource. Three ids return other values: Unit, a
 * synchronized Lazy over an OrderContractProvider, or a list serializer for Breakup. The id is
 * final, so a given instance returns the same kind of object on every call.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler;
import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler.OrderContractProvider;
import com.ixdabex.business.tstoresync.kmp.model.paybill.Quotations;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogAlterationResources implements Function0<Object> {
    // Selects which initializer invoke() runs.
    public final int id;

    public CatalogAlterationResources(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Any id without its own case, including negative values and values above 10, falls to the
        // default branch; for example, id 11 or -1 yields the address_step_title entry instead of
        // failing.
        switch (this.id) {
            case 0:
                // The two long arguments are the ResourceItem offset and size within the .cvr
                // file, so this entry reads 58 bytes starting at byte 1144.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1144L, 58L)), "string:catalog_alteration_details", "catalog_alteration_details");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3490L, 42L)), "string:catalog_edit_batch", "catalog_edit_batch");
            case 2:
                // Returns the shared Unit singleton, so nothing is built for this id.
                return Unit.INSTANCE;
            case 3:
                // Each call creates a new Lazy; with SYNCHRONIZED, that Lazy runs its provider
                // under a lock at most once, on the first read of its value.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new OrderContractProvider(SharedAppLevelStoreSwitchHandler.INSTANCE));
            case 4:
                // Drawable entries pass -1 for both offset and size, unlike string entries, and
                // name a single .webp file.
                return new DrawableResource("drawable:ic_delivery_partner", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_delivery_partner.webp", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 781L, 50L)), "string:hb_title_store_setting", "hb_title_store_setting");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 487L, 37L)), "string:submit_otp_button", "submit_otp_button");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14350L, 63L)), "string:no_response_from_seller", "no_response_from_seller");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 2280L, 71L)), "string:dispute_details_order_fulfilment_type_label", "dispute_details_order_fulfilment_type_label");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 10290L, 48L)), "string:in_store_refund_dialog_item_sp_label", "in_store_refund_dialog_item_sp_label");
            case 10:
                // Builds a kotlinx.serialization serializer for a List of Breakup from the Breakup
                // companion's element serializer.
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(com.ixdabex.business.tstoresync.kmp.model.paybill.Breakup.Companion.serializer());
            default:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 599L, 62L)), "string:address_step_title", "address_step_title");
        }
    }
}
