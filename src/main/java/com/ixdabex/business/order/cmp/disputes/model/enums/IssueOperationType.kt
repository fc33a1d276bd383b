package com.ixdabex.business.order.cmp.disputes.model.enums

/** The last operation on an issue, as named in its operation history. */
enum class IssueOperationType {
    NEED_MORE_INFO_FROM_SELLER,
    ESCALATION_SLA_BREACHED;

    /** The operation's label; no string resource holds per-operation labels, so callers show their fallback. */
    val uiText: org.jetbrains.compose.resources.StringResource? get() = null

    companion object {
        fun fromValue(value: String?): IssueOperationType? = entries.find { it.name == value }
    }
}
