/*
 * Holds one analytics entry for display in a mutable class whose hand-written equals, hashCode and
 * toString cover all seven properties. The lateinit properties value, title, subTitle and
 * performance must be assigned before any of these three methods runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.ixdabex.business.home.cmp.model.ui

import com.ixdabex.business.home.cmp.model.enums.AnalyticsPerformance

class AnalyticsUiModel {
    lateinit var value: String

    lateinit var title: String

    lateinit var subTitle: String

    var contentInfo: String? = null

    var visible: Boolean = false

    var position: Int = 0

    lateinit var performance: AnalyticsPerformance

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsUiModel) return false
        if (value != other.value) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (contentInfo != other.contentInfo) return false
        if (visible != other.visible) return false
        if (position != other.position) return false
        return performance == other.performance
    }

    /**
     * Folds the fields in the same order equals compares them, using the multiplier 31 and
     * counting a null contentInfo as 0, so objects that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + (contentInfo?.hashCode() ?: 0)
        result = 31 * result + visible.hashCode()
        result = 31 * result + position
        result = 31 * result + performance.hashCode()
        return result
    }

    override fun toString(): String =
        "AnalyticsUiModel(value=$value, title=$title, subTitle=$subTitle, contentInfo=$contentInfo, visible=" +
            "$visible, position=$position, performance=$performance)"
}
