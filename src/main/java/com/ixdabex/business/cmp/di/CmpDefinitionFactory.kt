/*
 * A two-argument function that builds one definition selected by index, with p1 cast to a Koin
 * Scope and p2 to a ParametersHolder. Index 0 yields a new GmsLocationSource, index 1 a
 * ClipboardCopier, and any other index the in-store order DAO. Each call returns a new object.
 */
package com.ixdabex.business.cmp.di

import android.content.Context
import com.ixdabex.business.cmp.data.GmsLocationSource
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.util.ClipboardCopier
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CmpDefinitionFactory(val index: Int) : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            return when(index) {
                // Each call creates a separate GmsLocationSource with its own location flow.
                0 -> { val scope = p1 as Scope
                    val params = p2 as ParametersHolder
                    GmsLocationSource(context = scope.get<Context>())
 }
                1 -> { val scope = p1 as Scope
                    val params = p2 as ParametersHolder
                    ClipboardCopier(
           toaster = scope.get<ToastNotifier>(),
           context = scope.get<Context>()
       )
 }
                else -> { val scope = p1 as Scope
                    val params = p2 as ParametersHolder
                    val database = scope.get<CoreDatabase>()
              database.getInStoreOrderDao()
 }
            }
        }
    }
