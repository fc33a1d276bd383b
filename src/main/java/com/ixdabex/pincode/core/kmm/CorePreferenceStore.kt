/*
 * Stores session and account values in the preference store named by PreferenceName.CORE_CONFIG:
 * tokens, token validity and expiry, login state, a presence flag, and ids read back as strings.
 * Each accessor pairs one value with one key from CoreConfigKeys and delegates to the inherited
 * setValue or readValue, so the key's declared type fixes what each entry can hold. All accessors
 * suspend because the base store's calls do.
 */
package com.ixdabex.pincode.core.kmm

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore
import com.ixdabex.pincode.core.kmm.preference.PreferenceName

/**
 * pref is passed unchanged to the base store together with the CORE_CONFIG name.
 */
class CorePreferenceStore(pref: Any? = null) :
    AbstractPreferenceDataStore(PreferenceName.CORE_CONFIG.value, pref) {

    /**
     * Nullable arguments go straight to setValue, so the base class decides what storing a null
     * means.
     */
    suspend fun setAuthToken(authToken: String?) = setValue(authToken, CoreConfigKeys.authTokenKey)
    suspend fun setRefreshToken(refreshToken: String?) =
        setValue(refreshToken, CoreConfigKeys.refreshTokenKey)

    suspend fun getEncryptedUserId(): String? =
        readValue(CoreConfigKeys.encryptedUserIdKey)
    suspend fun getOrganizationId(): String? =
        readValue(CoreConfigKeys.organizationIdKey)

    suspend fun setTokenValid(isTokenValid: Boolean) =
        setValue(isTokenValid, CoreConfigKeys.tokenValidKey)

    suspend fun setTokenExpiry(tokenExpiry: Long?) =
        setValue(tokenExpiry, CoreConfigKeys.tokenExpiryKey)

    /**
     * Stored as a raw Int under an int key, and no meaning for its values is defined in this
     * class.
     */
    suspend fun setLoginState(loginState: Int) = setValue(loginState, CoreConfigKeys.loginStateKey)

    suspend fun setBePresent(isBePresent: Boolean) =
        setValue(isBePresent, CoreConfigKeys.isBePresentKey)

    /**
     * The name string inside each key identifies the stored entry, so renaming a key leaves values
     * saved under the old name unread. Keys without an accessor here can still be used directly
     * with readValue, as getHeaders does with currentFcIdKey.
     */
    object CoreConfigKeys {
        val authTokenKey = stringPreferencesKey("AUTH_TOKEN")
        val authTokenDecryptedKey = stringPreferencesKey("AUTH_TOKEN_DECRYPTED")
        val refreshTokenKey = stringPreferencesKey("REFRESH_TOKEN")
        val encryptedUserIdKey = stringPreferencesKey("ENCRYPTED_USER_ID")
        val organizationIdKey = stringPreferencesKey("ORGANIZATION_ID")
        val organizationNameKey = stringPreferencesKey("ORGANIZATION_NAME")
        val phoneNumberKey = stringPreferencesKey("PHONE_NUMBER")
        val lastDeviceIdKey = stringPreferencesKey("LAST_DEVICE_ID")
        val tokenExpiredKey = booleanPreferencesKey("TOKEN_EXPIRED")
        val tokenValidKey = booleanPreferencesKey("TOKEN_VALID")
        val tokenExpiryKey = longPreferencesKey("TOKEN_EXPIRY")
        val loginStateKey = intPreferencesKey("LOGIN_STATE")
        val isBePresentKey = booleanPreferencesKey("IS_BE_PRESENT")
        val currentFcIdKey = stringPreferencesKey("CURRENT_FC_ID")
        // A string-set key, so this entry holds a set of ids rather than one string.
        val organizationOwnerIdsKey = stringSetPreferencesKey("ORGANIZATION_OWNER_IDS")


    }
}
