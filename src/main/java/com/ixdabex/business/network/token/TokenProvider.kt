package com.ixdabex.business.network.token

import com.ixdabex.pincode.core.kmm.CorePreferenceStore

/**
 * Bound by the network module over the preference store that keeps the user's tokens.
 */
class TokenProvider(val preferences: CorePreferenceStore)
