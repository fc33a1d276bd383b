package com.ixdabex.business.login.handler

import com.ixdabex.business.storedata.cmp.model.response.UserTokenResponse
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys
import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import com.ixdabex.pincode.core.kmm.session.UserStateChangeData

/**
 * Handles the common post-login steps: store tokens, emit session state change.
 */
class PostLoginHandler(
    private val tokenStore: CorePreferenceStore
) {

    /**
     * Called after OTP verification succeeds with tokens.
     * Stores authentication tokens, marks the user as logged in and emits a session state change.
     *
     * @param response The token response from verification
     */
    suspend fun onOTPSubmit(response: UserTokenResponse) {
        tokenStore.setAuthToken(response.encryptedToken)
        // The token is kept in both forms: encrypted through setAuthToken, plain under
        // AUTH_TOKEN_DECRYPTED.
        tokenStore.setValue(response.token, CoreConfigKeys.authTokenDecryptedKey)
        tokenStore.setRefreshToken(response.refreshToken)
        tokenStore.setTokenExpiry(response.expiresAt)
        tokenStore.setValue(response.userId, CoreConfigKeys.encryptedUserIdKey)
        tokenStore.setTokenValid(true)
        // Login state 1 matches the state carried by the event emitted below.
        tokenStore.setLoginState(1)
        // Emitted only after every store write above returns, so listeners reacting to state 1
        // read the new tokens.
        UserSessionEvents.emitStateChange(UserStateChangeData(1, null, null))
    }

    /**
     * Called when organization is updated during an existing session.
     *
     * @param response New tokens
     * @param phoneNumber The user's phone number
     */
    suspend fun onOrgUpdatedInSession(response: UserTokenResponse, phoneNumber: String) {
        // Replaces tokens and stores the phone number only; login state is left unchanged and no
        // session event is emitted.
        tokenStore.setAuthToken(response.encryptedToken)
        tokenStore.setValue(response.token, CoreConfigKeys.authTokenDecryptedKey)
        tokenStore.setRefreshToken(response.refreshToken)
        tokenStore.setTokenExpiry(response.expiresAt)
        tokenStore.setValue(phoneNumber, CoreConfigKeys.phoneNumberKey)
        tokenStore.setValue(response.userId, CoreConfigKeys.encryptedUserIdKey)
        tokenStore.setTokenValid(true)
    }
}
