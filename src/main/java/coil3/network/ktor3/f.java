/*
 * Zero-argument factory keyed by c. Case 0 builds a new Ktor HttpClient with an empty
 * configuration. The other cases build compose-resource descriptors for strings in the catalog,
 * design-system, home, order and attendance sets, plus one drawable. Each call returns a newly
 * built object, so caching is the caller's job.
 */
package coil3.network.ktor3;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class f implements Function0 {
    public final int c;

    public f(int i) {
        this.c = i;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
                // The lambda applies no settings and returns Unit, leaving Ktor defaults in place.
                // Each invocation opens a separate client, and nothing here closes it.
                return io.ktor.client.HttpClientJvmKt.HttpClient(config -> kotlin.Unit.INSTANCE);
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18659L, 50L)), "string:catalog_submit_request", "catalog_submit_request");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9494L, 54L)), "string:catalog_offers_offer_price", "catalog_offers_offer_price");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 942L, 89L)), "string:ds_item_quantity_modified_message", "ds_item_quantity_modified_message");
            case 4:
                // This home-module string uses the same prefixed and bare key pair as the others,
                // with two numbers taken from that module's own strings file.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr", 10L, 48L)), "string:accepting_orders", "accepting_orders");
            case 5:
                // The only drawable in this factory points at a .webp file and passes -1 for both
                // numbers, as other drawable entries do.
                return new org.jetbrains.compose.resources.c("drawable:ic_re_sync", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_re_sync.webp", -1L, -1L)));
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19228L, 112L)), "string:order_next_day_self_order_bs_description", "order_next_day_self_order_bs_description");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5239L, 48L)), "string:home_confirm_changes", "home_confirm_changes");
            // Any c outside 0 to 7 ends here, so a bad index yields the attendance range-error
            // string rather than an exception.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 573L, 64L)), "string:location_range_error", "location_range_error");
        }
    }
}
