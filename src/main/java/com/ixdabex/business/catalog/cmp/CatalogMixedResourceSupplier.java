/*
 * Yields, on each invoke() call, the result fixed by the final kind field. Most results are string
 * entries located by path, offset and size in .cvr files of the catalog, order, playground,
 * profile and store onboarding modules. One is a drawable read from a designsystem XML file, and
 * for kind 2 the result is the serializer from the EnterBarcode object. Construction stores kind
 * and nothing else, so the instance can be invoked any number of times in any order.
 */
package com.ixdabex.business.catalog.cmp;

import com.ixdabex.business.catalog.cmp.model.ui.EnterBarcode;

import kotlin.collections.EmptySet;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Same pattern as the other suppliers: kind chooses the result. That result may be a string
 * resource, a drawable, or the EnterBarcode serializer.
 */
public final class CatalogMixedResourceSupplier implements kotlin.jvm.functions.Function0<Object> {

  // Selects which resource invoke() returns.
  public final int kind;

  /**
   * The int is kept as is; kinds other than 0 through 7 are not rejected and reach the default
   * string.
   */
  public CatalogMixedResourceSupplier(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // For kind 0 the slice begins at 1296 with size 86, so offset plus size is 1382.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                1296L, 86L)),
                "string:catalog_available_stock_count_is_value",
                "catalog_available_stock_count_is_value");
      case 1:
        // Kind 1 sits at offset 380 in the same file, below kind 0's 1296, so entries need not be
        // listed in offset order.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                380L, 70L)),
                "string:catalog_add_details_manually_title",
                "catalog_add_details_manually_title");
      case 2:
        // Kind 2 involves no ResourceItem at all and returns whatever
        // EnterBarcode.INSTANCE.serializer() gives, so callers must not treat the result as a
        // resource for this kind.
        return EnterBarcode.INSTANCE.serializer();
      case 3:
        // The drawable case passes -1 for offset and size and names its own XML file rather than a
        // slice of a .cvr file.
        return new org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_pincode_logo_circle",
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_pincode_logo_circle.xml",
                                -1L, -1L)));
      case 4:
        // Kinds 4 and 5 share the order module's .cvr path, and only their pairs, 16659 with 80
        // and 3022 with 49, tell them apart.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                16659L, 80L)),
                "string:order_detail_packing_message", "order_detail_packing_message");
      case 5:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                3022L, 49L)),
                "string:dispute_gist_refund_label", "dispute_gist_refund_label");
      case 6:
        // At size 154 this is the largest slice in this supplier, read from the playground
        // module's file.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr",
                                2023L, 154L)),
                "string:please_confirm_if_you_received_the_notification_on_your_device",
                "please_confirm_if_you_received_the_notification_on_your_device");
      case 7:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.profile.cmp/values/strings.commonMain.cvr",
                                10L, 33L)),
                "string:default_user_name", "default_user_name");
      default:
        // Any kind outside 0 through 7 returns the store onboarding store_timings_step_title entry
        // rather than failing.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr",
                                3401L, 52L)),
                "string:store_timings_step_title", "store_timings_step_title");
    }
  }
}
