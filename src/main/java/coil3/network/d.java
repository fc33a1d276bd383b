/*
 * Zero-argument factory whose integer c, fixed at construction, selects what invoke() returns.
 * Case 0 hands back the shared default cache strategy, and case 8 builds a new Ktor auth config.
 * The other cases build compose-resource descriptors for strings and drawables from bundled
 * resource paths and keys. Every case except 0 creates a new object on each call, so callers that
 * need one instance must keep it themselves.
 */
package coil3.network;

import com.google.android.gms.measurement.internal.r0;

import io.ktor.client.plugins.auth.AuthConfig;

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
                return CacheStrategy.DEFAULT;
            case 1:
                // String entries name the module's shared strings file and two numbers, and give
                // the key twice: once with the "string:" prefix and once bare.
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 18491L, 44L)), "string:catalog_stock_inward", "catalog_stock_inward");
            case 2:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr", 9165L, 85L)), "string:catalog_offers_offer_created_successfully", "catalog_offers_offer_created_successfully");
            case 3:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr", 721L, 35L)), "string:ds_incoming_tag", "ds_incoming_tag");
            case 4:
                // Drawable entries take the prefixed key as the first argument and pass -1 for
                // both numbers, unlike the string entries.
                return new org.jetbrains.compose.resources.c("drawable:nav_store_sales_icon", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.home.cmp/drawable/nav_store_sales_icon.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.c("drawable:ic_payment_section", r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/drawable/ic_payment_section.xml", -1L, -1L)));
            case 6:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 18679L, 57L)), "string:order_details_uploaded_images", "order_details_uploaded_images");
            case 7:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr", 5011L, 59L)), "string:home_auto_accept_card_title", "home_auto_accept_card_title");
            case 8:
                return new AuthConfig();
            // Any c not matched above lands here, including negatives and values above 9, so a
            // wrong index silently yields this attendance string.
            default:
                return new u(r0.a(new n(EmptySet.INSTANCE, "composeResources/org.lornelio.cmp_attendance.generated.resources/values/strings.commonMain.cvr", 187L, 29L)), "string:check_out", "check_out");
        }
    }
}
