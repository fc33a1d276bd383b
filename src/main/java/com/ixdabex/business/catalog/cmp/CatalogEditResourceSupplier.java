/*
 * Turns an integer fixed at construction into one of nine results, each built when invoke() is
 * called. Seven of them, the default included, are keyed string entries read from the .cvr files
 * of several modules. The other two are one DrawableResource backed by an XML file and Kotlin's
 * Unit singleton. Since kind is final and invoke() takes no arguments, every call on one instance
 * returns the same kind of result, so calls may come in any order or number.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import org.jetbrains.compose.resources.ResourceItem;

public final class CatalogEditResourceSupplier implements kotlin.jvm.functions.Function0<Object> {

  // Selects which resource invoke() returns.
  public final int kind;

  /**
   * Stores i without a range check; any int is accepted, and values other than 0 through 7,
   * negatives included, reach the default branch.
   */
  public CatalogEditResourceSupplier(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    // Each string case builds a qualifier-free ResourceItem from a .cvr path and the two longs
    // that ResourceItem takes as offset and size, passes it through r0.a, and gives that to u with
    // the key written once with a "string:" prefix and once bare.
    switch (this.kind) {
      case 0:
        // For kind 0, offset 16953 plus size 70 gives 17023, and CatalogReasonResourceSupplier's
        // catalog_select_reason entry in this same file starts at 17024.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                16953L, 70L)),
                "string:catalog_select_reason_for_edit", "catalog_select_reason_for_edit");
      case 1:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                5221L, 49L)),
                "string:catalog_keep_original", "catalog_keep_original");
      case 2:
        // Drawables pass -1 for both offset and size instead of a slice, and their path names a
        // standalone XML file rather than a shared .cvr file.
        return new org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_plus_filled",
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.designsystem.cmp/drawable/ic_plus_filled.xml",
                                -1L, -1L)));
      case 3:
        // Kinds 3 and 4 share the order module's .cvr path at offsets 16936 and 6551, so only the
        // offset and size pair tells the two apart.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                16936L, 85L)),
                "string:order_detail_return_to_origin_message",
                "order_detail_return_to_origin_message");
      case 4:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                6551L, 27L)),
                "string:home_orders", "home_orders");
      case 5:
        // Kind 5 builds nothing and returns Unit, so a caller that casts the result to a resource
        // type would get a ClassCastException here.
        return Unit.INSTANCE;
      case 6:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.playground.cmp/values/strings.commonMain.cvr",
                                38L, 108L)),
                "string:playground_battery_optimisation_subtitle",
                "playground_battery_optimisation_subtitle");
      case 7:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.profile.cmp/values/strings.commonMain.cvr",
                                74L, 35L)),
                "string:store_listing_title", "store_listing_title");
      // Every kind outside 0 through 7 yields this store onboarding string, so a mistyped kind
      // gives a valid but unrelated entry rather than an error.
      default:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/org.lornelio.cmp_store_onboarding.generated.resources/values/strings.commonMain.cvr",
                                3454L, 132L)),
                "string:try_again_glitch", "try_again_glitch");
    }
  }
}
