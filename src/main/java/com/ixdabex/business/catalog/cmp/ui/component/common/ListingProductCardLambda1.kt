/*
 * Holds one composable lambda, read through listingProductCardLambda1, that draws nothing but an
 * empty Spacer.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Single composable lambda instance held by [ComposableSingletonsListingProductCardImageView].
 */
internal object ListingProductCardLambda1 {
  val instance: @Composable () -> Unit = @Composable {
    // The Spacer takes the full maximum width and height its constraints allow.
    Spacer(Modifier.fillMaxSize())
  }
}
