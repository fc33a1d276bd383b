/*
 * Dispatches on branch between two actions, casting its arguments per branch. Branch 0 handles MRP
 * edits as MrpInputChangeHandler does, with entity as the field state and owner as the price
 * callback. Any other value inserts entity, an OrderImageUploadTaskEntity, through owner's
 * insertAdapter on the SQLiteConnection passed as input.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDaoImpl
import com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity

class PriceAndTaxesActionHandler(
    val branch: Int,
    val owner: Any,
    val entity: Any,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                val value = input as TextFieldValue
                val text = value.annotatedString
                // A rejected edit touches neither the state nor the callback, so the field keeps
                // its previous text.
                if (RupeeUtil.isValidRupees(text.text)) {
                    (entity as MutableState<TextFieldValue>).value = value
                    (owner as Function2<PriceAndTaxesFields, String, Unit>)
                        .invoke(PriceAndTaxesFields.MRP, text.text)
                }
                Unit
            }

            else -> {
                (owner as OrderImageUploadTaskDaoImpl)
                    .insertAdapter
                    .insert(input as SQLiteConnection, entity as OrderImageUploadTaskEntity)
                Unit
            }
        }
    }
}
