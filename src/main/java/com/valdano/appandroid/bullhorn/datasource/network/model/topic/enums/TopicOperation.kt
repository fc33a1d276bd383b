/*
 * Maps topic operation strings, covering metadata updates and deletions, to enum entries, with
 * UNKNOWN as the fallback.
 */
package com.valdano.appandroid.bullhorn.datasource.network.model.topic.enums

enum class TopicOperation(var value: String){
    META_UPDATED("META_UPDATED"),
    META_DELETED("META_DELETED"),
    UNKNOWN("UNKNOWN");

    companion object{
        private val META_DELETED_TEXT = "META_DELETED"
        private val META_UPDATED_TEXT = "META_UPDATED"
        private val UNKNOWN_TEXT = "UNKNOWN"


        /**
         * The match is exact and case-sensitive, so null, "meta_updated" or any unlisted string
         * returns UNKNOWN.
         */
        fun from(value: String?): TopicOperation {
            for (entry in values()) {
                if (entry.value == value)
                    return entry
            }
            return UNKNOWN
        }
    }
}
