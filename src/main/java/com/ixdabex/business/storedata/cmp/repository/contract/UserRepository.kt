/*
 * Declares suspend lookups about the user: a login check, plus queries for business info, a
 * business entity id by email, a fulfilment centre id and a token by user id. All but the login
 * check return nullable responses, so callers must handle null.
 */
package com.ixdabex.business.storedata.cmp.repository.contract

import com.ixdabex.business.storedata.cmp.model.response.BusinessEntityIdResponse
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterIdResponse
import com.ixdabex.business.storedata.cmp.model.response.UserBusinessInfoResponse
import com.ixdabex.business.storedata.cmp.model.response.UserTokenResponse

interface UserRepository {
    suspend fun isLoggedIn(): Boolean
    suspend fun getUserBusinessInfo(): UserBusinessInfoResponse?
    suspend fun getBusinessEntityId(emailId: String): BusinessEntityIdResponse?
    suspend fun getFulfilmentCenterId(): FulfilmentCenterIdResponse?
    suspend fun getUserToken(userId: String): UserTokenResponse?
}
