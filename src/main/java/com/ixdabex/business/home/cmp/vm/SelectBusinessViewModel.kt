/*
 * Fetches the user's businesses from UserRepository when the view model is created and maps each
 * detail to an id and a name. It publishes the outcome as an ApiResult StateFlow for the screen to
 * collect. A successful fetch also sends an analytics event with the store count. The loading flag
 * and the selected business are held here, but this class never changes them.
 */
package com.ixdabex.business.home.cmp.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.home.cmp.analytics.AnalyticsTrackerHolder
import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData
import com.ixdabex.business.home.cmp.model.SelectBERenderData
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storedata.cmp.repository.contract.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectBusinessViewModel(
    private val repository: UserRepository,
    val analytics: AnalyticsTrackerHolder,
) : ViewModel() {

    /**
     * Internal and exposed as a plain JVM field, so other code in the module can write it. Readers
     * get the read-only isLoading view.
     */
    @JvmField internal val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    var business: SelectBEItemRenderData? = null

    /**
     * Starts as Loading. The error type is Nothing?, so null is the only possible error payload,
     * as in Error(null).
     */
    private val mutableBusinessEntities = MutableStateFlow<ApiResult<SelectBERenderData, Nothing?>>(ApiResult.Loading)
    val businessEntities = mutableBusinessEntities.asStateFlow()

    init {
        initBESelectData()
    }

    /**
     * Public, so it can be run again. Each call launches a new coroutine without cancelling an
     * earlier one, so when two calls overlap, the later write to the flow wins.
     */
    fun initBESelectData() {
        viewModelScope.launch(Dispatchers.IO) {
            mutableBusinessEntities.value = ApiResult.Loading
            // A null result is the only failure signal seen here, and it becomes Error(null).
            val userInfo = repository.getUserBusinessInfo()

            if(userInfo != null) {
                // For example, three business details give storeCount 3.
                val event = AnalyticsEventFactory.create {
                    mapOf(
                        "storeCount" to userInfo.response.userBusinessDetails.size
                    )
                }
                analytics.contract.track(
                    PincodeBusinessAnalyticsCategory.STORE_SWITCH,
                    PincodeBusinessAnalyticsEvent.SELECT_BUSINESS_LOADED,
                    event
                )

                // Only businessId and businessName are kept. An empty detail list still gives
                // Success with an empty businessEntities.
                val renderData = SelectBERenderData(
                    businessEntities = userInfo.response.userBusinessDetails.map {
                        SelectBEItemRenderData(
                            id = it.businessId,
                            businessName = it.businessName
                        )
                    }
                )

                mutableBusinessEntities.value = ApiResult.Success(renderData)
            } else {
                mutableBusinessEntities.value = ApiResult.Error(null)
            }
        }
    }
}
