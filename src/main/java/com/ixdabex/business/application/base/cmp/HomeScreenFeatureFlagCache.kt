/*
 * Holds one nullable string that callers read and write directly.
 */
package com.ixdabex.business.application.base.cmp

class HomeScreenFeatureFlagCache {
    var value: String? = null
}
