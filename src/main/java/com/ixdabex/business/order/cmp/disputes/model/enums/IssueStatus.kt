package com.ixdabex.business.order.cmp.disputes.model.enums

/** An issue's open/closed status; a dispute without one is stored as OPEN. */
enum class IssueStatus {
    OPEN
}
