package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.runtime.Composable

/**
 * Holder for the composable lambda singletons of the listing product card image view.
 */
internal object ComposableSingletonsListingProductCardImageView {
  /**
   * Both lambdas draw an identical SpacerComponent that fills all the space its parent gives it.
   */
  public val listingProductCardLambda1: @Composable () -> Unit =
    ListingProductCardLambda1.instance
  public val listingProductCardLambda2: @Composable () -> Unit =
    ListingProductCardLambda2.instance
}
