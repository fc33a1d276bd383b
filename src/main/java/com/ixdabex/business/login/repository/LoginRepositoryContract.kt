package com.ixdabex.business.login.repository

import com.ixdabex.business.login.model.network.response.LoginErrorResponse
import com.ixdabex.business.login.model.network.response.LoginInitResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.model.response.FulfilmentCenterIdResponse
import com.ixdabex.business.storedata.cmp.model.response.UserBusinessInfoResponse
import com.ixdabex.business.storedata.cmp.model.response.UserTokenResponse

/**
 * Data access for the login flow.
 */
public interface LoginRepositoryContract {
    /**
     * Moves the session to the stored organisation; [token] is handed on to the post-login handler.
     */
    public suspend fun updateOrgIdInSession(token: String)
    /**
     * Takes the LoginInitResponse that initiateLogin returns; the result holds either a token
     * response or a login error response.
     */
    public suspend fun submitOtp(
        phoneNumber: String,
        otp: String,
        loginInitResponse: LoginInitResponse,
    ): ApiResult<UserTokenResponse, LoginErrorResponse>
    public suspend fun initiateLogin(phoneNumber: String): LoginInitResponse?
    public suspend fun fetchUserOrganisations(): UserBusinessInfoResponse?
    public suspend fun getFulfilmentCenterIds(): FulfilmentCenterIdResponse?

}
