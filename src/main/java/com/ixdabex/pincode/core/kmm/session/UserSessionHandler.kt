package com.ixdabex.pincode.core.kmm.session

import kotlinx.coroutines.flow.Flow

/**
 * Core session handler interface for KMP
 */
interface UserSessionHandler {
    /**
     * Check if user is logged in
     */
    suspend fun isLoggedIn(): Boolean

    /**
     * Get current user ID
     */
    suspend fun getUserId(): String?

    /**
     * Observe user ID changes
     */
    fun observeUserId(): Flow<String?>


    /**
     * Observe login status changes
     */
    fun observeLoginStatus(): Flow<Int>

    /**
     * Clear login session
     */
    suspend fun clearLoginSession()

    /**
     * True only when isLoggedIn() holds and an FC id is stored.
     */
    suspend fun isInFCSelectedState(): Boolean

    /**
     * Reads the stored IS_BE_PRESENT flag, false when unset.
     */
    suspend fun isLoginFlowCompleted(): Boolean
}
