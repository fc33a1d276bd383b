/*
 * A two-argument function that builds one definition selected by index. For indexes 0 and 2 and
 * for every other index except 1, p1 is cast to a Koin Scope and p2 to a ParametersHolder, and the
 * result is a Json, a NextDayOrderNudgePreferenceStore, or the Chimera key-value DAO. For index 1,
 * the arguments are cast to String and Boolean and the result is Unit.
 */
package com.ixdabex.business.cmp.di

import android.content.Context
import com.ixdabex.business.catalog.cmp.actions.NavAndJsonLambda
import com.ixdabex.business.order.cmp.preference.NextDayOrderNudgePreferenceStore
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments of the wrong type for the chosen index throw ClassCastException at the cast.
 */
class CmpDefinitionDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            return when(index) {
                0 -> { val scope = p1 as Scope
                    val params = p2 as ParametersHolder
                    Json(builderAction = NavAndJsonLambda(2))
 }
                1 -> { val text = p1 as String
                    val flag = p2 as Boolean
                    Unit
 }
                2 -> { val scope = p1 as Scope
                    val params = p2 as ParametersHolder
                    NextDayOrderNudgePreferenceStore(
           scope.get<Context>()
        )
 }
                else -> { val scope = p1 as Scope
                    val params = p2 as ParametersHolder
                    val database = scope.get<CoreDatabase>()
              database.getChimeraKeyValueDao()
 }
            }
        }
    }
