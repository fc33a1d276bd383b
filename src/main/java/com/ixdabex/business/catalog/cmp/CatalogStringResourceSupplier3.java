/*
 * Turns the final kind field into one of twelve results, each built when invoke() is called. Ten
 * are keyed string entries located by path, offset and size in .cvr files of the catalog,
 * designsystem, home, order, printer and staff-management modules. The other two are one XML
 * drawable and, for kind 3, Kotlin's Unit singleton. Many slices end just before entries used by
 * CatalogPdpResourceSupplier in the same files, so the offsets of both suppliers track one shared
 * file layout.
 */
package com.ixdabex.business.catalog.cmp;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import org.jetbrains.compose.resources.ResourceItem;

public final class CatalogStringResourceSupplier3 implements kotlin.jvm.functions.Function0<Object> {

  // Selects which resource invoke() returns.
  public final int kind;

  /**
   * Stores i unchecked; kinds outside 0 through 10, negatives included, return the default
   * something_went_wrong entry.
   */
  public CatalogStringResourceSupplier3(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Offset 13366 plus size 41 gives 13407, and CatalogPdpResourceSupplier's catalog_proceed
        // entry in the same file starts at 13408.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                13366L, 41L)),
                "string:catalog_price_placeholder", "catalog_price_placeholder");
      case 1:
        // Offset 1619 plus size 46 is 1665, just before catalog_batch_lot_no at 1666 in
        // CatalogPdpResourceSupplier.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                1619L, 46L)),
                "string:catalog_basic_quantity_placeholder", "catalog_basic_quantity_placeholder");
      case 2:
        // Offset 11386 plus size 75 is 11461, just before catalog_pdp_oops_failed_to_fetch_data at
        // 11462.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.catalog.cmp/values/strings.commonMain.cvr",
                                11386L, 75L)),
                "string:catalog_pdp_more_variants_available", "catalog_pdp_more_variants_available");
      case 3:
        // Kind 3 builds nothing and returns Unit, so casting the result to a resource type would
        // fail for this kind.
        return Unit.INSTANCE;
      case 4:
        // This drawable passes -1 for offset and size and names its own XML file instead of a .cvr
        // slice.
        return new org.jetbrains.compose.resources.DrawableResource(
                "drawable:sell_online_illustration",
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.designsystem.cmp/drawable/sell_online_illustration.xml",
                                -1L, -1L)));
      case 5:
        // The designsystem file is read from offset 147 with size 36, giving an offset plus size
        // of 183.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.designsystem.cmp/values/strings.commonMain.cvr",
                                147L, 36L)),
                "string:ds_cancelled_tag", "ds_cancelled_tag");
      case 6:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.home.cmp/values/strings.commonMain.cvr",
                                2566L, 41L)),
                "string:store_details_confirm", "store_details_confirm");
      case 7:
        // Kinds 7, 8 and 9 use the order file; their offset plus size values, 12260, 21307 and
        // 8429, each sit one below the offsets 12261, 21308 and 8430 used in
        // CatalogPdpResourceSupplier.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                12223L, 37L)),
                "string:instore_not_added", "instore_not_added");
      case 8:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                21249L, 58L)),
                "string:order_re_sync_dialog_title", "order_re_sync_dialog_title");
      case 9:
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.order.cmp/values/strings.commonMain.cvr",
                                8329L, 100L)),
                "string:in_store_order_all_progress_will_be_lost",
                "in_store_order_all_progress_will_be_lost");
      case 10:
        // Offset 1735 in the printer file comes right after printer_store_details_description,
        // whose offset plus size is 1734.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/com.ixdabex.business.printer.cmp/values/strings.commonMain.cvr",
                                1735L, 49L)),
                "string:printer_store_details", "printer_store_details");
      default:
        // Offset 1670 plus size 56 gives 1726, and the staff_details entry used by
        // CatalogPdpResourceSupplier's default starts at 1727.
        return new org.jetbrains.compose.resources.u(
                com.google.android.gms.measurement.internal.r0.a(
                        new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/org.lornelio.cmp_staff_management.generated.resources/values/strings.commonMain.cvr",
                                1670L, 56L)),
                "string:something_went_wrong", "something_went_wrong");
    }
  }
}
