package com.ixdabex.business.tstoresync.kmp.model.enum_

/** Order of changes by update time; sent by name as the sortOrder parameter. */
enum class SyncSortOrder {
    ASC,
    DESC
}
