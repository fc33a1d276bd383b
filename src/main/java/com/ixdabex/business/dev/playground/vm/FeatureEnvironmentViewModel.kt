/*
 * Mirrors the stored feature environment setting into a state flow and writes new values back to
 * the preference store, both on the IO dispatcher in the view model's scope.
 */
package com.ixdabex.business.dev.playground.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.dev.playground.datastore.PlaygroundPreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class FeatureEnvironmentViewModel(
    private val preferenceStore: PlaygroundPreferenceStore
): ViewModel() {
    /**
     * Stays null until the store's flow first emits, then holds the stored value or the given
     * default.
     */
    private val featureEnvironmentState=MutableStateFlow<String?>(null)
    val featureEnvironment=featureEnvironmentState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            preferenceStore
                .getAsyncOrDefault(
                    PlaygroundPreferenceStore.featureEnvironmentKey,
                    ""
                ).collectLatest { featureEnvironmentState.value=it }
        }
    }

    fun setFeatureEnvironment(value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only writes to the store; the state changes when the flow collected in init emits
            // again.
            preferenceStore.setValue(value,PlaygroundPreferenceStore.featureEnvironmentKey)
        }
    }
}
