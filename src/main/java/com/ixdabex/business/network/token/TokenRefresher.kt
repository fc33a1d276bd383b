package com.ixdabex.business.network.token

import com.ixdabex.business.network.contract.UserTokenData
import com.ixdabex.business.network.token.model.RefreshTokenResponse
import com.ixdabex.business.network.token.model.TokenRefreshErrorResponse
import com.ixdabex.business.network.utils.ApiResult

/**
 * Interface for token refresh functionality
 */
interface TokenRefresher {
    /**
     * Refresh the authentication token
     *
     * @param getUserToken Function to get the current user token
     * @param onTokenRefreshed Callback to save the refreshed token
     * @param onMissingToken Callback to handle missing token
     * @param onForceLogout Callback to handle force logout
     * @return The result of the token refresh operation
     */
    suspend fun refreshToken(
        getUserToken: suspend () -> UserTokenData,
        onTokenRefreshed: suspend (UserTokenData) -> Unit,
        onMissingToken: suspend () -> Unit,
        onForceLogout: (eventName: String, eventParams: Map<String, String>) -> Unit
    ): ApiResult<RefreshTokenResponse, TokenRefreshErrorResponse>
}
