/*
 * Zero-argument factory whose integer c selects what invoke() returns. Case 0 gives the shared
 * default cache strategy and case 3 returns Unit with no side effect, acting as a no-op callback.
 * The remaining cases build new compose-resource descriptors for strings and drawables in several
 * modules. Only the cache strategy is the same object across calls.
 */
package coil3.network.ktor3;

import com.google.android.gms.measurement.internal.r0;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.n;
import org.jetbrains.compose.resources.u;

public final class e implements Function0 {
    public final int c;

    public e(int i) {
        this.c = i;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
                // The constant is returned as is, so all callers of case 0 share one strategy
                // object.
                return coil3.network.CacheStrategy.DEFAULT;
            case 1:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18614L, 44L)), "string:catalog_sub_category", "catalog_sub_category");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 814L, 42L)), "string:catalog_add_offers", "catalog_add_offers");
            case 3:
                // No work is done here; callers that only need a Function0 placeholder get Unit
                // back.
                return Unit.INSTANCE;
            case 4:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 884L, 57L)), "string:ds_item_cancelled_message", "ds_item_cancelled_message");
            case 5:
                return new org.jetbrains.compose.resources.c("drawable:ic_catalog_home_icon", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/ic_catalog_home_icon.xml", -1L, -1L)));
            case 6:
                return new org.jetbrains.compose.resources.c("drawable:ic_activity_log", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_activity_log.xml", -1L, -1L)));
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 19142L, 85L)), "string:order_next_day_order_bs_title", "order_next_day_order_bs_title");
            case 8:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5192L, 46L)), "string:home_call_customer", "home_call_customer");
            // Any c not matched above, not only 9, lands on this attendance string.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 381L, 106L)), "string:location_permission_prompt", "location_permission_prompt");
        }
    }
}
