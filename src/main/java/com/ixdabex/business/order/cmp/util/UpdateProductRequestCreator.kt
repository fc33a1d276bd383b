package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogItemPrice
import com.ixdabex.business.framework.base.kmp.model.catalog.Inventory
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.network.servertime.ServerTime
import kotlin.math.roundToInt

object UpdateProductRequestCreator {

  /**
   * The version is the current server time as a string, fetched fresh on every call.
   */
  private suspend fun getVersion(): String {
    val serverTime = ServerTime.getCurrentServerTime()
    return serverTime.toString()
  }

  suspend fun makeMultipleOOSItemsRequest(
    pidVariantIdPair: List<Pair<String, String>>, // pidVariantId , CatalogItemListing ID
  ): List<UpdateProductRequestItem> {

    // Each item calls getVersion separately, so items in one batch may carry different versions.
    return pidVariantIdPair.map { pair -> makeOOSItemRequest(pair.first, pair.second) }
  }

  suspend fun makeOOSItemRequest(
    pidVariantId: String,
    catalogItemListingId: String,
  ): UpdateProductRequestItem {
    // Marks the listing out of stock by allocating a COUNT inventory of zero.
    return UpdateProductRequestItem(
      unitId = pidVariantId,
      listingId = catalogItemListingId,
      version = getVersion(),
      inventory = Inventory(count = 0, type = "COUNT"),
    )
  }


  /**
   * sample request
   * ======
   * [
   * {
   * "catalogItemListingId": "4c6e6ffc-d2b0-4b5f-9dc9-b3c7ae6ac89e",
   * "version": "1761324325",
   * "pidVariantId": "4aab6747-0819-4656-bb4a-e9824d1bbbd0",
   * "productPrice": {
   *    "retailPriceInPaise": 23400,
   *    "priceInPaise": 26000
   * }
   * }
   * ]
   *
 * retailPriceInPaise = SP (i.e. CurrentPrice)
   * priceInPaise = MRP
   *
 */
  suspend fun makePriceUpdateRequest(
    catalogItemListingId: String,
    pidVariantId: String,
    currentPrice: Float,   // SP
    mrp: Float,
  ): UpdateProductRequestItem {
    // Rounds to the nearest paisa: 234.0 becomes 23400 paise, and a fractional paise from Float
    // imprecision is rounded away, not dropped.
    val spPaiseFormat: Int = (currentPrice * 100).roundToInt()
    val mrpPaiseFormat: Int = (mrp * 100).roundToInt()

    return UpdateProductRequestItem(
      version = getVersion(),
      listingId = catalogItemListingId,
      unitId = pidVariantId,
      price = CatalogItemPrice(
        sellingPrice = spPaiseFormat, // SP- Current Price
        price = mrpPaiseFormat // MRP
      ),
    )
  }


}
