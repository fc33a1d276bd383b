/*
 * Turns an entry index, fixed when the object is built, into a value that invoke builds or fetches
 * afresh on each call. Most entries are Compose resource handles that name a string or drawable in
 * a module's composeResources tree; the others are the shared Unit and a reflective method lookup.
 * invoke takes no arguments, so a given instance always takes the same branch. Any index that no
 * case matches, negative ones included, falls through to the check_in_store_subtext string.
 */
package com.ixdabex.business.catalog.cmp;

import com.google.android.gms.measurement.internal.r0;


import kotlin.Unit;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

public final class CatalogResourceSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Final and set only in the constructor, so the switch in invoke picks the same branch on
     * every call for one instance.
     */
    public final int entryIndex;

    public CatalogResourceSupplier(int entryIndex) {
        this.entryIndex = entryIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.entryIndex) {
            case 0:
                // String entries give a byte range inside the module's shared
                // strings.commonMain.cvr. Here the offset is 18375 and the length is 49, so the
                // item covers bytes 18375 to 18423. The item set is passed through r0.a into u
                // along with the key string:catalog_stock_details and the bare name.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18375L, 49L)), "string:catalog_stock_details", "catalog_stock_details");
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 6080L, 85L)), "string:catalog_mrp_value_seems_to_be_invalid", "catalog_mrp_value_seems_to_be_invalid");
            case 2:
                // Index 2 hands back the single Unit instance rather than building anything.
                return Unit.INSTANCE;
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 46L, 25L)), "string:ds_accept", "ds_accept");
            case 4:
                // Drawable entries point at their own file and pass -1 for offset and size instead
                // of a byte range in a .cvr file. The id comes first here, ahead of the item set,
                // which is the reverse of the u argument order.
                return new DrawableResource("drawable:nav_settings_icon", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_settings_icon.xml", -1, -1)));
            case 5:
                return new DrawableResource("drawable:ic_order_details", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_order_details.webp", -1, -1)));
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6411L, 139L)), "string:home_order_details_screen_loading_error", "home_order_details_screen_loading_error");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 4908L, 102L)), "string:home_auto_accept_card_subtitle", "home_auto_accept_card_subtitle");
            case 8:
                // ktor's isParkingAllowedFunction initialiser
                try {
                    // The method is looked up by name with no parameter types. Any failure, such
                    // as the class or the method being absent, is caught as Throwable and becomes
                    // a null result, so callers of this index must cope with null.
                    return Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed");
                } catch (Throwable cause) {
                    return null;
                }
            default:
                // Reached for every index other than 0 to 8.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 10L, 78L)), "string:check_in_store_subtext", "check_in_store_subtext");
        }
    }
}
