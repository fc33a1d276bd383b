/*
 * Packs one of two click behaviours into a no-argument callback, chosen at invoke time by the
 * runtime type of the stored target. With a NavController, invoke fills the source and
 * product-details placeholders of the search-listing route and navigates. Otherwise the target is
 * treated as an image-click callback and gets the clicked URL's position in the disputed item's
 * image list. Each secondary constructor fixes which payload type goes with which target, and
 * invoke casts on that pairing.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.navigation.makeCurlyStart
import com.ixdabex.business.order.cmp.disputes.model.display.DisputedItemDisplayData
import okio.ByteString.Companion.encodeUtf8

internal class PdpNavigationAction(
    private val target: Any,
    private val value: String,
    private val payload: Any,
) : () -> Unit {
    // Target is the NavController, value is the source, payload is the
    // productDetails string.
    constructor(navController: NavController, source: String, productDetails: String) : this(
        target = navController,
        value = source,
        payload = productDetails,
    )

    // Target is the onImageClicked lambda, value is the clicked image url,
    // payload is the disputed item whose image list is being tapped.
    constructor(
        onImageClicked: (index: Int, images: List<String>) -> Unit,
        disputedItem: DisputedItemDisplayData,
        imageUrl: String,
    ) : this(
        target = onImageClicked,
        value = imageUrl,
        payload = disputedItem,
    )

    override fun invoke() {
        when (val t = target) {
            is NavController -> {
                val searchListingAdaptiveScreen =
                    CatalogDeepLinkRoute.SearchListingAdaptiveScreen.searchListingAdaptiveScreen
                val source = value
                // The primary constructor accepts any pairing, so this cast relies on the
                // NavController constructor having supplied a String.
                val productDetails = payload as String
                searchListingAdaptiveScreen.route
                    .replace("source".makeCurlyStart(), source)
                    .replace(
                        "productDetails".makeCurlyStart(),
                        // The product details travel base64-encoded in the route.
                        productDetails.takeIf { it.isNotEmpty() }?.let {
                            // An empty string skips encoding and fills the placeholder with an
                            // empty string; otherwise the UTF-8 bytes become padded standard
                            // base64, e.g. "ab" becomes "YWI=".
                            it.encodeUtf8().base64()
                        } ?: "",
                    )
                    .let { route ->
                        t.navigate(route = route)
                    }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onImageClicked = t as (Int, List<String>) -> Unit
                val disputedItem = payload as DisputedItemDisplayData
                val imageUrl = value
                // indexOf gives the first match when the URL appears more than once, and -1 when
                // it is absent; that -1 is passed on unchanged.
                val index = disputedItem.listOfImages.indexOf(element = imageUrl)
                val imageList = disputedItem.listOfImages
                onImageClicked(index, imageList)
            }
        }
    }
}
