/*
 * Models three screen states for store details: loading, error, or success carrying the store's
 * name, type, address, logo, contacts, fulfilment type, service area and hours, so callers can
 * branch exhaustively with when.
 */
package com.ixdabex.business.home.cmp.model

import com.ixdabex.business.home.cmp.model.enums.FCStoreSettingsFulFilmentType
import com.ixdabex.business.home.cmp.model.enums.PhoneLabel
import com.ixdabex.business.home.cmp.model.enums.SearchArea
import com.ixdabex.business.home.cmp.model.enums.StoreHours

sealed class FcStoreState {

    /**
     * Every field has a default, so an empty SuccessState is valid; the list and enum fields are
     * nullable, so readers must handle both null and empty.
     */
    data class SuccessState(
        val storeName: String = "",
        val storeType: String = "",
        val storeAddress: String = "",
        val storeLogo: String = "",
        val storeContacts: List<PhoneLabel>? = listOf(),
        val storeFulfilmentType: FCStoreSettingsFulFilmentType? = null,
        val storeServiceArea: SearchArea? = null,
        val storeTimings: List<StoreHours>? = listOf(),
        val isHelpVisible: Boolean = false,
        val fcId: String? = null,
    ) : FcStoreState()

    /**
     * These objects carry no data and have a single instance each.
     */
    data object LoadingState : FcStoreState()

    data object ErrorState : FcStoreState()
}
