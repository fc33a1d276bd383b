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
public interface LoginRepository2 {
    /**
     * Starts OTP delivery for the number; nothing is returned, so the caller gets no result from
     * this call.
     */
    public suspend fun sendOtp(phoneNumber: String)
    /**
     * Takes the LoginInitResponse that initLogin returns; the result holds either a token response
     * or a login error response.
     */
    public suspend fun verifyOtp(
        phoneNumber: String,
        otp: String,
        loginInit: LoginInitResponse,
    ): ApiResult<UserTokenResponse, LoginErrorResponse>
    public suspend fun initLogin(phoneNumber: String): LoginInitResponse
    public suspend fun getUserBusinessInfo(): UserBusinessInfoResponse
    public suspend fun getFulfilmentCenterId(): FulfilmentCenterIdResponse

}
