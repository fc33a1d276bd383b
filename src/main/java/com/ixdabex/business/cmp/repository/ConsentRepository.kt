package com.ixdabex.business.cmp.repository

import com.ixdabex.business.cmp.model.LocationData

/**
 * The user's location consent for attendance: whether location can be read, and the current
 * location when it can.
 */
interface ConsentRepository {
    suspend fun isConsentGiven(): Boolean

    suspend fun fetchConsentInfo(): LocationData?
}
