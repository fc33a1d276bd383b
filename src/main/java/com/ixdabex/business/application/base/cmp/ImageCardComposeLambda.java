/*
 * Turns a variant number chosen at construction into one value per invoke() call, letting a single
 * class serve as many distinct suppliers. Most branches return a string reference into a catalog,
 * design-system, home, order, printer or staff-management strings.commonMain.cvr file. Variant 4
 * gives a drawable reference, and variants 0 and 11 give synchronized Lazy wrappers around
 * providers. Variant 6 returns a default typography, and variant 13 returns whether the coroutine
 * debug probes are installed. Because the return type is Object and differs by branch, a caller
 * must know which variant it built before casting the result.
 */
package com.ixdabex.business.application.base.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.designsystem.theme.PincodeTypography;
import com.ixdabex.business.order.cmp.eventObserver.VaultDependencies;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

// Supplies the resource or lazily created dependency selected by the variant given at construction.
public final class ImageCardComposeLambda implements Function0 {
    /**
     * Final and unchecked: the constructor stores any int, and invoke() uses it as the only input
     * to its switch.
     */
    public final int variant;

    public ImageCardComposeLambda(int i) {
        this.variant = i;
    }

    /**
     * Numbered cases return at once; only default stores into stringResource before the shared
     * return. For example, variant 14 or -5 reaches the default and yields found_in_contacts.
     */
    @Override
    public final Object invoke() {
        u stringResource;
        switch (this.variant) {
            case 0:
                // A fresh Lazy is made on every call, so two invoke() calls give two independent
                // Lazy objects, each initializing its provider at most once.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.RolesUseCaseProvider(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 14066L, 44L)), "string:catalog_product_name", "catalog_product_name");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2371L, 79L)), "string:catalog_changes_will_be_updated", "catalog_changes_will_be_updated");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12381L, 114L)), "string:catalog_pdp_tell_us_more_about_your_issue_optional", "catalog_pdp_tell_us_more_about_your_issue_optional");
            case 4:
                // Drawable items sit in their own XML file, hence -1 for both position values
                // instead of an offset and length within a .cvr bundle.
                return new DrawableResource("drawable:ic_call", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_call.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2781L, 48L)), "string:ds_x_delivery_by", "ds_x_delivery_by");
            case 6:
                // The one branch that returns neither a resource reference nor a Lazy: it hands
                // back whatever the typography factory builds on this call.
                return PincodeTypography.INSTANCE.createDefaultTypography();
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 3394L, 58L)), "string:store_details_service_area_polygon", "store_details_service_area_polygon");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12750L, 51L)), "string:instore_total_sales", "instore_total_sales");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22081L, 57L)), "string:prescription_items_header", "prescription_items_header");
            case 10:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 6635L, 40L)), "string:home_past_orders", "home_past_orders");
            case 11:
                VaultDependencies vaultDependencies = VaultDependencies.INSTANCE;
                // Like variant 0, the SYNCHRONIZED mode guards first access only within this
                // particular Lazy, not across separate invoke() calls.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VaultDependencies.VaultDaoZProvider());
            case 12:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 355L, 76L)), "string:printer_help_description", "printer_help_description");
            case 13:
                // Yields a boxed Boolean evaluated at call time, so the answer can differ between
                // calls if probe installation changes.
                return Boolean.valueOf(DebugProbesImpl.INSTANCE.isInstalled$kotlinx_coroutines_debug());
            default:
                // Offset and length here point into the staff-management module's generated .cvr
                // file, not the com.ixdabex.business files used by the numbered cases.
                ResourceItem item = new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 1056L, 53L);
                stringResource = new u(r0.a(item), "string:found_in_contacts", "found_in_contacts");
                break;
        }
        return stringResource;
    }
}
