package com.ixdabex.business.order.cmp.constant

import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import com.ixdabex.business.order.cmp.model.config.ReturnReason
import com.ixdabex.business.order.cmp.model.config.ReturnReasonsConfig

object ReturnReasonsConstants {
    /**
     * Fixed return reasons with English labels only. OTHERS is the single entry with showElaborateReason
     * set. Every label passes null as the first LocalizableData argument.
     */
    val reasons = ReturnReasonsConfig(
        reasons = listOf(
            ReturnReason("DAMAGED_ITEM", LocalizableData(null, "Damaged item / packaging")),
            ReturnReason("EXPIRED_GOODS", LocalizableData(null, "Expired items")),
            ReturnReason("MISSING_ACCESSORIES", LocalizableData(null, "Missing accessories")),
            ReturnReason("QUALITY_ISSUES", LocalizableData(null, "Quality issue")),
            ReturnReason("WRONG_ITEM", LocalizableData(null, "Wrong item")),
            ReturnReason("OTHERS", LocalizableData(null, "Other"), showElaborateReason = true)
        )
    )
}
