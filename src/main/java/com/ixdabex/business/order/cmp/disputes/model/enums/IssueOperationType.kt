package com.ixdabex.business.order.cmp.disputes.model.enums

/** The last operation on an issue, as named in its operation history. */
enum class IssueOperationType {
    NEED_MORE_INFO_FROM_SELLER,
    ESCALATION_SLA_BREACHED;

    companion object {
        fun fromValue(value: String?): IssueOperationType? = entries.find { it.name == value }
    }
}
