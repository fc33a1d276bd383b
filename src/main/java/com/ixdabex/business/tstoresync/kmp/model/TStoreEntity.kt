/*
 * Abstract serializable base for entities; in JSON, the "type" key selects the concrete subclass
 * during polymorphic decoding.
 */
package com.ixdabex.business.tstoresync.kmp.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
abstract class TStoreEntity {
    abstract val type: String
}
