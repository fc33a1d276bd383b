package com.ixdabex.business.login.vm

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.login.analytics.LoginAnalyticsTracker
import com.ixdabex.business.login.model.network.response.LoginInitResponse
import com.ixdabex.business.login.repository.LoginRepositoryContract
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.rolesmanager.kmp.usecase.StoreCreationPermissionUseCase
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.usecase.BusinessOwnerRefreshUseCase
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shared by the phone-number and OTP screens of the login graph: sends the OTP for a phone number,
 * submits the OTP, then finds out where the merchant goes next (business selection, store
 * onboarding, or the app).
 */
class LoginViewModel(
    private val repository: LoginRepositoryContract,
    private val preferences: CorePreferenceStore,
    val toastManager: ToastNotifier,
    private val fulfilmentCenterRepository: FulfilmentCenterRepository,
    val tracker: LoginAnalyticsTracker,
    private val analytics: AnalyticsContract,
    private val userPermissionUseCase: UserPermissionUseCaseContract,
    private val businessOwnerRefreshUseCase: BusinessOwnerRefreshUseCase,
    private val storeCreationPermissionUseCase: StoreCreationPermissionUseCase,
    private val featureManager: FeatureManager,
) : ViewModel() {

    enum class LoginScreenState {
        FILL_FORM,
        OTP_SEND_SUCCESS,
        OTP_SEND_FAILURE,
        OTP_SUBMIT_SUCCESS,
        OTP_SUBMIT_FAILURE,
        BE_SELECTION,
        FC_SELECTION,
        BE_FETCH_SUCCESS_NO_FC,
    }

    /** Why a login step failed; its name is sent as the analytics error type. */
    enum class LoginErrorType {
        INVALID_PHONE_NUMBER,
        OTP_SEND_FAILURE,
        INVALID_OTP,
        OTP_SUBMIT_FAILURE,
    }

    var phoneNumber: String? = null
        private set
    private var loginInitResponse: LoginInitResponse? = null

    val mutableScreenState = MutableStateFlow(LoginScreenState.FILL_FORM)
    val screenState: MutableStateFlow<LoginScreenState> get() = mutableScreenState

    /** True while the phone number is being sent. */
    val isEnabled = MutableStateFlow(false)
    /** True while the OTP is being submitted. */
    val isLoading = MutableStateFlow(false)
    val isFormEnabled = MutableStateFlow(true)
    val toastMessage = MutableStateFlow("")

    val otpLength = 6
    val resendCountdown = MutableStateFlow(RESEND_SECONDS)
    val countdown: StateFlow<Int> = resendCountdown.asStateFlow()
    private val countdownRunning = MutableStateFlow(false)
    /** True while the resend countdown runs; the OTP screen then shows the seconds left. */
    val canResend: StateFlow<Boolean> = countdownRunning.asStateFlow()
    var resendJob: Job? = null

    fun submitPhoneNumber(phoneNumber: TextFieldValue) = submit(phoneNumber.text)

    fun submit(phoneNumber: String) {
        if (!phoneRegex.matches(phoneNumber) || isEnabled.value) return
        this.phoneNumber = phoneNumber
        isEnabled.value = true
        isFormEnabled.value = false
        viewModelScope.launch {
            val response = repository.initiateLogin(phoneNumber)
            loginInitResponse = response
            isEnabled.value = false
            isFormEnabled.value = true
            mutableScreenState.value =
                if (response != null) LoginScreenState.OTP_SEND_SUCCESS else LoginScreenState.OTP_SEND_FAILURE
        }
    }

    /**
     * Starts the resend countdown. Once a countdown has run out, a new OTP is requested first.
     */
    fun resendOtp() {
        if (resendJob?.isActive == true) return
        val phone = phoneNumber ?: return
        val requestAgain = resendCountdown.value == 0
        resendJob = viewModelScope.launch {
            if (requestAgain) {
                repository.initiateLogin(phone)?.let { loginInitResponse = it }
            }
            countdownRunning.value = true
            resendCountdown.value = RESEND_SECONDS
            while (resendCountdown.value > 0) {
                delay(1000)
                resendCountdown.value -= 1
            }
            countdownRunning.value = false
        }
    }

    /** Leaving the OTP screen: the countdown stops and the phone-number form is shown again. */
    fun onDeleteClicked() {
        resendJob?.cancel()
        countdownRunning.value = false
        mutableScreenState.value = LoginScreenState.FILL_FORM
    }

    /** A new edit of the OTP clears an earlier failure. */
    fun onBackspace(otp: String) {
        if (mutableScreenState.value == LoginScreenState.OTP_SUBMIT_FAILURE && otp.isNotEmpty()) {
            mutableScreenState.value = LoginScreenState.FILL_FORM
        }
    }

    fun onSubmitClicked(otp: String) {
        val phone = phoneNumber ?: return
        val initResponse = loginInitResponse ?: return
        if (!otpPattern.matches(otp) || isLoading.value) return
        isLoading.value = true
        viewModelScope.launch {
            when (val result = repository.submitOtp(phone, otp, initResponse)) {
                is ApiResult.Success -> {
                    resendJob?.cancel()
                    mutableScreenState.value = nextStateAfterLogin()
                }
                is ApiResult.Error -> {
                    toastMessage.value = result.error?.context?.message ?: result.error?.message ?: ""
                    mutableScreenState.value = LoginScreenState.OTP_SUBMIT_FAILURE
                }
                else -> Unit
            }
            isLoading.value = false
        }
    }

    /**
     * Several businesses lead to business selection; a single business to its store selection,
     * or to store onboarding when it has no store yet.
     */
    private suspend fun nextStateAfterLogin(): LoginScreenState {
        val businesses = repository.fetchUserOrganisations()?.response?.userBusinessDetails
            ?: return LoginScreenState.OTP_SUBMIT_SUCCESS
        // The root screen counts the login flow as complete (isLoginFlowCompleted) once the user has a business.
        preferences.setBePresent(businesses.isNotEmpty())
        if (businesses.size != 1) {
            return if (businesses.isEmpty()) LoginScreenState.BE_FETCH_SUCCESS_NO_FC else LoginScreenState.BE_SELECTION
        }
        val stores = repository.getFulfilmentCenterIds()?.response?.fulfillmentCenters
            ?: return LoginScreenState.BE_SELECTION
        return if (stores.isEmpty()) LoginScreenState.BE_FETCH_SUCCESS_NO_FC else LoginScreenState.FC_SELECTION
    }

    companion object {
        const val RESEND_SECONDS = 30
        /** A ten-digit mobile number starting with 6 to 9. */
        val phoneRegex = Regex("^[6-9]\\d{9}$")
        /** What the phone field accepts while typing: up to ten digits. */
        val inputRegex = Regex("^\\d{0,10}$")
        val otpPattern = Regex("^\\d{6}$")
    }
}
