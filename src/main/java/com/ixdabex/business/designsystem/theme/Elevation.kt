/*
 * Two elevation aliases read from Dimens2's card and bottom bar tokens.
 */
package com.ixdabex.business.designsystem.theme

object Elevation {
    val card = Dimens2.cardElevation
    val medium = Dimens2.bottomBarElevation
}
