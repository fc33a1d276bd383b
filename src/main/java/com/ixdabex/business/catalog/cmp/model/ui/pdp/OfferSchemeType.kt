/*
 * Each entry binds one drawable and two string resources from the generated Res object to an offer
 * scheme. The entry name is taken as the server's type name, so renaming an entry changes which
 * type it stands for. No lookup function is declared on the enum; it only carries the resources.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdp

import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.buy_n_at_flat_x_subtitle
import com.ixdabex.business.catalog.cmp.buy_n_at_flat_x_title
import com.ixdabex.business.catalog.cmp.buy_n_flat_x_off_subtitle
import com.ixdabex.business.catalog.cmp.buy_n_flat_x_off_title
import com.ixdabex.business.catalog.cmp.buy_n_flat_x_percent_off_subtitle
import com.ixdabex.business.catalog.cmp.buy_n_flat_x_percent_off_title
import com.ixdabex.business.catalog.cmp.ic_offer_flat_price
import com.ixdabex.business.catalog.cmp.ic_offer_flat_off
import com.ixdabex.business.catalog.cmp.ic_offer_percent_off
import com.ixdabex.business.catalog.cmp.ic_offer_unsupported
import com.ixdabex.business.catalog.cmp.unsupported_offer_subtitle
import com.ixdabex.business.catalog.cmp.unsupported_offer_title
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * The offer schemes by their server type name, with the icon and the texts shown when the chimera
 * config has none. Any other type is UNSUPPORTED_TYPE.
 */
enum class OfferSchemeType(
    val icon: DrawableResource,
    val defaultTitle: StringResource,
    val defaultSubtitle: StringResource,
) {
    /**
     * The three supported schemes each pair their own icon with a title and a subtitle resource of
     * matching name.
     */
    BUY_N_FLAT_X_PERCENT_OFF(Res.drawable.ic_offer_percent_off, Res.string.buy_n_flat_x_percent_off_title, Res.string.buy_n_flat_x_percent_off_subtitle),
    BUY_N_FLAT_X_OFF(Res.drawable.ic_offer_flat_off, Res.string.buy_n_flat_x_off_title, Res.string.buy_n_flat_x_off_subtitle),
    BUY_N_AT_FLAT_X(Res.drawable.ic_offer_flat_price, Res.string.buy_n_at_flat_x_title, Res.string.buy_n_at_flat_x_subtitle),
    /**
     * UNSUPPORTED_TYPE has an icon and texts of its own, so an unknown scheme still gets an icon,
     * a title and a subtitle.
     */
    UNSUPPORTED_TYPE(Res.drawable.ic_offer_unsupported, Res.string.unsupported_offer_title, Res.string.unsupported_offer_subtitle),
}
