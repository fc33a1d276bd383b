/*
 * Holds shared JSON key names for message sync payloads. Each constant's value is the same as its
 * name.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model

object BullhornModelConstants {
    const val success = "success"
    const val data = "data"

    const val changes = "changes"
    const val syncDate = "syncDate"
    const val nextPointer = "nextPointer"


    const val operationPublicationStatus = "operationPublicationStatus"


    const val operations: String = "operations"
}
