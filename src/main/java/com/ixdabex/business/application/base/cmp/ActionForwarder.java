/*
 * Maps an int, fixed when the object is built, to one value each time invoke() runs, so one class
 * can act as many different zero-argument suppliers. Most variants build a Compose Multiplatform
 * string reference that points into a module's strings.commonMain.cvr file. Variant 4 builds a
 * drawable reference, variants 0 and 10 wrap a provider in a synchronized Lazy, and variant 12
 * reports whether the IntelliJ debugger detector sees a debugger. invoke() reads only the final
 * variant field and keeps no state between calls, so the result's type depends wholly on the
 * chosen variant and callers must cast to match.
 */
package com.ixdabex.business.application.base.cmp;

import com.google.android.gms.measurement.internal.r0;
import com.ixdabex.business.order.cmp.eventObserver.VaultDependencies;

import io.ktor.util.debug.IntellijIdeaDebugDetector;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.u;

// Supplies the resource or lazily created dependency selected by the variant given at construction.
public final class ActionForwarder implements Function0 {
    /**
     * Set once by the constructor and only read by invoke(). No range check is made, so any int is
     * accepted and values with no matching case fall to the default branch.
     */
    public final int variant;

    public ActionForwarder(int i) {
        this.variant = i;
    }

    /**
     * Every numbered case returns directly; only the default branch assigns stringResource and
     * breaks to the final return. A variant of 13, 99 or -1 therefore yields the staff-management
     * error_delete string.
     */
    @Override
    public final Object invoke() {
        u stringResource;
        switch (this.variant) {
            case 0:
                // Each call builds a new Lazy, so the SYNCHRONIZED once-only initialization holds
                // within one returned Lazy, not across repeated invoke() calls. A caller that
                // needs one shared instance must keep the Lazy it receives.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedAppLevelGlobalEventListener.ScopeInitializer(SharedAppLevelGlobalEventListener.INSTANCE));
            case 1:
                // The two long arguments locate this entry inside the shared .cvr file, and the id
                // passed next is the key with a string: prefix.
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 13976L, 31L)), "string:catalog_product_mrp", "catalog_product_mrp");
            case 2:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 2288L, 82L)), "string:catalog_changes_updated_on_product", "catalog_changes_updated_on_product");
            case 3:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 12286L, 94L)), "string:catalog_pdp_suggested_selling_price_prefix", "catalog_pdp_suggested_selling_price_prefix");
            case 4:
                // The drawable has its own XML file, so both position values are -1 rather than a
                // location inside a shared bundle like the string cases.
                return new DrawableResource("drawable:ic_calendar_outline", r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_calendar_outline.xml", -1L, -1L)));
            case 5:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 2830L, 41L)), "string:ds_x_delivery", "ds_x_delivery");
            case 6:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 707L, 36L)), "string:hb_title_profile", "hb_title_profile");
            case 7:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 12697L, 52L)), "string:instore_total_orders", "instore_total_orders");
            case 8:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 22002L, 78L)), "string:please_mention_your_reason", "please_mention_your_reason");
            case 9:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 9121L, 44L)), "string:in_store_order_to_return", "in_store_order_to_return");
            case 10:
                VaultDependencies vaultDependencies = VaultDependencies.INSTANCE;
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VaultDependencies.VaultDaoNProvider());
            case 11:
                return new u(r0.a(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr", 498L, 94L)), "string:printer_invoice_header_description", "printer_invoice_header_description");
            case 12:
                // Unlike the other branches this returns a boxed Boolean, read afresh from the
                // detector on every call rather than cached.
                return Boolean.valueOf(IntellijIdeaDebugDetector.INSTANCE.isDebuggerConnected());
            default:
                // The fallback string comes from a different generated resources package than the
                // numbered cases, which all point into com.ixdabex.business modules.
                ResourceItem item = new ResourceItem(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr", 894L, 80L);
                stringResource = new u(r0.a(item), "string:error_delete", "error_delete");
                break;
        }
        return stringResource;
    }
}
