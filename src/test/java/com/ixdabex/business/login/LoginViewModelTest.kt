/*
 * Gets LoginViewModel from Koin, built from the store-data test modules, LoginModule and a
 * FeatureManagerImpl, and drives it the way the login screens do. The flow is: submit a phone
 * number, wait for the OTP to be sent, submit a code read from the stub, then wait for the
 * resulting screen state. The preference store from the same Koin graph shows whether a login was
 * recorded.
 */
package com.ixdabex.business.login

import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManagerImpl
import com.ixdabex.business.login.di.LoginModule
import com.ixdabex.business.login.vm.LoginViewModel
import com.ixdabex.business.login.vm.LoginViewModel.LoginScreenState
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.storeDataTestModules
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The login screens' view model, from LoginModule: phone number, OTP from the stub, then where to go next. */
@RunWith(AndroidJUnit4::class)
class LoginViewModelTest {
    @get:Rule val stub = StubServerRule()

    private val phone = "9000000001"
    private val koin = run {
        // Field initializers run in order, so this happens before startKoin and before vm is
        // created; with Unconfined as Main, work the view model launches on Main starts at once on
        // the calling thread.
        Dispatchers.setMain(Dispatchers.Unconfined)
        startKoin {
            modules(storeDataTestModules(ApplicationProvider.getApplicationContext()) + LoginModule +
                module { single<FeatureManager> { FeatureManagerImpl() } })
        }.koin
    }
    private val vm = koin.get<LoginViewModel>()

    /**
     * Without this, Koin's global context and the Main override would carry into the next test,
     * and startKoin refuses to start a second time.
     */
    @After fun tearDown() { stopKoin(); Dispatchers.resetMain() }

    /**
     * Suspends until screenState emits a value equal to state; a state that is never reached fails
     * the test after ten seconds.
     */
    private suspend fun awaitState(state: LoginScreenState) = withTimeout(10_000) { vm.screenState.first { it == state } }

    @Test
    fun otpLoginLeadsToBusinessSelection() = runBlocking {
        vm.submitPhoneNumber(TextFieldValue(phone))
        awaitState(LoginScreenState.OTP_SEND_SUCCESS)

        vm.onSubmitClicked(stub.server.otpFor(phone)!!)

        // One business with one store: the OTP screen sends FC_SELECTION to the "business" route.
        awaitState(LoginScreenState.FC_SELECTION)
        assertEquals(1, koin.get<CorePreferenceStore>().readValue(CoreConfigKeys.loginStateKey))
    }

    @Test
    fun badNumberIsNotSentAndWrongOtpFails() = runBlocking {
        // A five-digit number; because the stub holds no OTP for it, no send reached the server.
        vm.submit("12345")
        assertNull(stub.server.otpFor("12345"))

        vm.submit(phone)
        awaitState(LoginScreenState.OTP_SEND_SUCCESS)
        // Sends whichever of the two codes differs from the one the stub issued, so the submission
        // is always wrong.
        vm.onSubmitClicked(if (stub.server.otpFor(phone) == "111111") "222222" else "111111")

        awaitState(LoginScreenState.OTP_SUBMIT_FAILURE)
        assertEquals("Incorrect OTP", vm.toastMessage.value)
        assertNull(koin.get<CorePreferenceStore>().readValue(CoreConfigKeys.loginStateKey))
    }
}
