/*
 * Answers session queries by reading the auth token, login state, current FC id and BE-present
 * flag from CorePreferenceStore. A user counts as logged in only with a non-null token and login
 * state 1, and the FC-selected check builds on that result.
 */
package com.ixdabex.pincode.core.kmm.session

import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys.authTokenKey as AUTH_TOKEN
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys.currentFcIdKey as CURRENT_FC_ID
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys.isBePresentKey as IS_BE_PRESENT
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys.loginStateKey as LOGIN_STATE
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Implementation of UserSessionHandler using CorePreferenceStore
 */
class UserSessionHandlerImpl(
    private val dataStore: CorePreferenceStore
) : UserSessionHandler {

    /**
     * The token check runs first, so a missing token returns false without reading the state; a
     * stored token with state 0 also gives false.
     */
    override suspend fun isLoggedIn(): Boolean {
        val authToken = dataStore.readValue(AUTH_TOKEN)
        if (authToken == null) return false

        val slCode = dataStore.getAsyncOrDefault(LOGIN_STATE, 0).first()
        return slCode == 1  // 1 means logged in
    }

    override suspend fun getUserId(): String? {
        return dataStore.getEncryptedUserId()
    }

    /**
     * Emits an empty string when no FC id has been stored.
     */
    override fun observeUserId(): Flow<String?> {
        return dataStore.getAsyncOrDefault(CURRENT_FC_ID, "")
    }

    override fun observeLoginStatus(): Flow<Int> {
        return dataStore.getAsyncOrDefault(LOGIN_STATE, 0)
    }

    /**
     * Both checks in isLoggedIn then fail, so it returns false afterwards.
     */
    override suspend fun clearLoginSession() {
        dataStore.setLoginState(0)
        dataStore.setAuthToken(null)
        dataStore.setRefreshToken(null)
    }

    override suspend fun isInFCSelectedState(): Boolean {
        return isLoggedIn() && dataStore.readValue(CURRENT_FC_ID) != null
    }

    /**
     * Returns false when the flag was never written.
     */
    override suspend fun isLoginFlowCompleted(): Boolean {
        return dataStore.readValueOrDefault(false, IS_BE_PRESENT)
    }

}
