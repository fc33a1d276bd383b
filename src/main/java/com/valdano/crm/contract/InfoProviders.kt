package com.valdano.crm.contract

import com.ixdabex.business.crm.contract.CRMInfoProviderImpl

interface InfoProviders {

    interface Flags {

        /**
         * Accepts null, so implementations must handle a missing value.
         */
        fun update(value: String?)

        fun isEnabled(): Boolean
    }

    /**
     * Declares no members and serves only as a type tag.
     */
    interface Marker

    interface ConfigKeys {

        val primaryKey: String

        val secondaryKey: String

        val tertiaryKey: String

        val auxiliaryKey: String

        val fallbackKey: String
    }

    val primaryProvider: CRMInfoProviderImpl

    val secondaryProvider: CRMInfoProviderImpl

    val fallbackProvider: CRMInfoProviderImpl
}
