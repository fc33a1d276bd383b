/*
 * Produces one of thirteen results from the final kind field, each built when invoke() is called.
 * Ten are keyed string entries, the default included, located by path, offset and size in .cvr
 * files of the catalog, designsystem, home, order, printer and staff-management modules. The rest
 * are one WebP-backed DrawableResource and, for two separate kinds, Kotlin's Unit singleton. No
 * state beyond kind is held, so calls may repeat in any order.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import org.jetbrains.compose.resources.ResourceItem;

public final class CatalogPdpResourceSupplier implements kotlin.jvm.functions.Function0<Object> {

  // Selects which resource invoke() returns.
  public final int kind;

  /**
   * Any int is accepted; values outside 0 through 11, negatives included, reach the default
   * staff_details entry.
   */
  public CatalogPdpResourceSupplier(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Offset 13408 plus size 35 gives 13443, and CatalogMiscResourceSupplier2's
        // catalog_product_added_successfully entry in the same file starts at 13444.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                13408L, 35L)),
                "string:catalog_proceed", "catalog_proceed");
      case 1:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                1666L, 48L)),
                "string:catalog_batch_lot_no", "catalog_batch_lot_no");
      case 2:
        // This slice runs from 11462 with size 81, so offset plus size is 11543.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                11462L, 81L)),
                "string:catalog_pdp_oops_failed_to_fetch_data",
                "catalog_pdp_oops_failed_to_fetch_data");
      case 3:
        // Kinds 3 and 4 both return Unit, so a caller cannot tell these two kinds apart from the
        // returned value.
        return Unit.INSTANCE;
      case 4:
        return Unit.INSTANCE;
      case 5:
        // This is the only WebP drawable among these suppliers; like the XML ones, it passes -1
        // for offset and size.
        return new org.jetbrains.compose.resources.DrawableResource(
                "drawable:something_went_wrong",
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.designsystem.cmp/drawable/something_went_wrong.webp",
                                -1L, -1L)));
      case 6:
        // Kinds 6 through 11 read the designsystem, home, order and printer .cvr files by full
        // path, even though the supplier lives in the catalog package.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr",
                                2426L, 39L)),
                "string:ds_review_order", "ds_review_order");
      case 7:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr",
                                2734L, 49L)),
                "string:store_details_contact", "store_details_contact");
      case 8:
        // Kinds 8, 9 and 10 share the order module's file at offsets 12261, 21308 and 8430, told
        // apart only by offset and size.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                12261L, 45L)),
                "string:instore_order_details", "instore_order_details");
      case 9:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                21308L, 62L)),
                "string:order_tomorrows_orders", "order_tomorrows_orders");
      case 10:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                8430L, 58L)),
                "string:in_store_order_collect_payment", "in_store_order_collect_payment");
      case 11:
        // Offset 1641 plus size 93 gives 1734, and CatalogStringResourceSupplier3's
        // printer_store_details entry in the same printer file starts at 1735.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr",
                                1641L, 93L)),
                "string:printer_store_details_description", "printer_store_details_description");
      default:
        // Kinds outside 0 through 11 return the staff_details entry, at offset 1727 with size 41.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr",
                                1727L, 41L)),
                "string:staff_details", "staff_details");
    }
  }
}
