package com.ixdabex.business.order.cmp.disputes.model.enums

/** An issue's state as the tstore dispute view sends it; an unknown or missing value gives null. */
enum class IssueState {
    CREATED,
    PROCESSING,
    CLOSED;

    companion object {
        fun fromValue(value: String?): IssueState? = entries.find { it.name == value }
    }
}
