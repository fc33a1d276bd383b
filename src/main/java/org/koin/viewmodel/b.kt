@file:JvmName("b")

package org.koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass

/**
 * Create a new ViewModel instance with Koin
 * @param clazz - class of the ViewModel
 * @param viewModelStore - ViewModelStore where to find or create the ViewModel
 * @param key - key of the ViewModel
 * @param extras - extras of the ViewModel
 * @param qualifier - qualifier of the ViewModel
 * @param scope - the Koin Scope used to create the ViewModel
 * @param params - a lambda that returns a ParametersHolder / Parameters Injection builder.
 */
fun <T : ViewModel> a(
    clazz: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String?,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    params: ParametersDefinition?,
): T {
    val factory = KoinViewModelFactory(
        clazz, scope, qualifier, params
    )
    val provider = ViewModelProvider.create(viewModelStore, factory, extras)
    // qualifiedName is null for local and anonymous classes, hence the hashCode fallback.
    val javaClazz = clazz.qualifiedName ?: "KClass@${clazz.hashCode()}"
    // An explicit key takes precedence. Otherwise a qualifier yields value + "_" + class name, so
    // "home" with a.B gives "home_a.B". This keeps differently qualified instances of one class
    // apart in the store.
    val modelKey = key ?: qualifier?.let { "${it.value}${"_${javaClazz}"}" }
    // With neither key nor qualifier, the provider's default key for the class is used. If the
    // store already holds an instance under the key, that instance is returned and params go
    // unused.
    return if (modelKey != null) provider[modelKey, clazz] else provider[clazz]
}
