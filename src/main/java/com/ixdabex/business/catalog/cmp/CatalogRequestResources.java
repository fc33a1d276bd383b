/*
 * Maps an integer id to one object that invoke() builds on demand through the Kotlin Function0
 * interface. Most ids create a string entry, a u over r0.a applied to a ResourceItem span in a
 * module's .cvr file, or a DrawableResource. Two ids return non-resource values: a synchronized
 * Lazy over a RolesManagerUseCaseProvider, and the coroutine IO dispatcher. Each `new` case
 * returns a fresh object per call, and the fixed id decides which case runs.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler;
import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler.RolesManagerUseCaseProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogRequestResources implements Function0<Object> {
    // Selects which initializer invoke() runs.
    public final int id;

    public CatalogRequestResources(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids other than 0 to 9, including negative ones, reach the default branch; for example,
        // id 10 returns the ifsc string entry.
        switch (this.id) {
            case 0:
                // The ResourceItem offset 14988 and size 106 select bytes 14988 to 15093 of the
                // catalog module's strings file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14988L, 106L)), "string:catalog_request_is_in_progress", "catalog_request_is_in_progress");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 3533L, 44L)), "string:catalog_edit_history", "catalog_edit_history");
            case 2:
                // Each call wraps the provider in a new Lazy; the SYNCHRONIZED mode makes each
                // Lazy run the provider once, under a lock, on first access.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RolesManagerUseCaseProvider(SharedAppLevelStoreSwitchHandler.INSTANCE));
            case 3:
                // Both -1 arguments tell ResourceItem to use this XML drawable without the offset
                // and size that string entries carry.
                return new DrawableResource("drawable:ic_disabled", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_disabled.xml", -1L, -1L)));
            case 4:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 396L, 72L)), "string:dispute_management_entry_point_title", "dispute_management_entry_point_title");
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.login.cmp/values/strings.commonMain.cvr", 525L, 84L)), "string:submit_otp_incorrect_otp_message", "submit_otp_incorrect_otp_message");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 14414L, 53L)), "string:non_prescription_items_header", "non_prescription_items_header");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 23923L, 28L)), "string:refunded", "refunded");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6760L, 40L)), "string:home_reload_page", "home_reload_page");
            case 9:
                // Returns the kotlinx.coroutines IO dispatcher, which is a shared instance rather
                // than a new object.
                return Dispatchers.getIO();
            default:
                // The span here is only 20 bytes, starting at byte 1591 of the onboarding
                // resources .cvr file.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr", 1591L, 20L)), "string:ifsc", "ifsc");
        }
    }
}
