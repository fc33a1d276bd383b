/*
 * Zero-argument factory keyed by c. Case 0 builds a Ktor HttpClient, and the other cases build
 * compose-resource descriptors for strings and drawables in the catalog, design-system, home,
 * order and attendance resource sets. Each call constructs a fresh object, so repeated invocations
 * never share an instance.
 */
package coil3.network.ktor3;

import com.google.android.gms.measurement.internal.r0;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class d implements Function0 {
    public final int c;

    public d(int i) {
        this.c = i;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
                // The config lambda does nothing, so the client keeps Ktor's default settings.
                // Nothing here keeps or closes the client, so whoever calls invoke() holds it.
                return io.ktor.client.HttpClientJvmKt.HttpClient(config -> kotlin.Unit.INSTANCE);
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 1434L, 55L)), "string:catalog_barcode_placeholder", "catalog_barcode_placeholder");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9444L, 49L)), "string:catalog_offers_offer_name", "catalog_offers_offer_name");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 1221L, 23L)), "string:ds_item", "ds_item");
            case 4:
                // This drawable path ends in .webp while the case 5 path ends in .xml; both are
                // wrapped the same way, with -1 for both numbers.
                return new org.jetbrains.compose.resources.c("drawable:store_settings_error", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/store_settings_error.webp", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.c("drawable:ic_radio_unchecked_outlined", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_radio_unchecked_outlined.xml", -1L, -1L)));
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18999L, 142L)), "string:order_next_day_3pl_order_bs_description_suffix", "order_next_day_3pl_order_bs_description_suffix");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5150L, 41L)), "string:home_bill_details", "home_bill_details");
            // Every c outside 0 to 7 falls through to this attendance string, so an out-of-range
            // index still returns a descriptor instead of failing.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 329L, 51L)), "string:location_permission_cta", "location_permission_cta");
        }
    }
}
