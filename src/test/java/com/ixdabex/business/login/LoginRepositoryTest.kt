/*
 * Signs in against the stub server through a LoginRepository whose PostLoginHandler writes to the
 * same CorePreferenceStore the test reads, so whatever the handler saves can be checked here. Each
 * test first calls initiateLogin and passes its non-null result to submitOtp along with the phone
 * and a code. The success test checks the session event and the stored tokens; the failure test
 * checks the error code and that nothing was stored.
 */
package com.ixdabex.business.login

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.login.handler.PostLoginHandler
import com.ixdabex.business.login.repository.LoginRepository
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.testing.StubServerRule
import com.ixdabex.business.testing.testHttpClient
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore.CoreConfigKeys
import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Phone + OTP login through LoginRepository and PostLoginHandler against the stub server. */
@RunWith(AndroidJUnit4::class)
class LoginRepositoryTest {
    @get:Rule val stub = StubServerRule()

    private val phone = "9000000001"
    private val store = CorePreferenceStore(ApplicationProvider.getApplicationContext())
    /**
     * The device id generator returns the same fixed id from both its blocking and its suspending
     * form.
     */
    private val repository = LoginRepository(PostLoginHandler(store), testHttpClient(), store, object : DeviceIdGenerator {
        override fun generateDeviceIdSync() = "device-1"
        override suspend fun generateDeviceId() = "device-1"
    })

    @Test
    fun otpLoginStoresTokensAndAnnouncesLoggedIn() = runBlocking {
        val init = repository.initiateLogin(phone)!!
        // Started UNDISPATCHED, so the collector subscribes to stateChanges before submitOtp runs;
        // an event sent during submitOtp is then caught by first() instead of going by unseen.
        val state = async(start = CoroutineStart.UNDISPATCHED) { UserSessionEvents.stateChanges.first() }

        val result = repository.submitOtp(phone, stub.server.otpFor(phone)!!, init)

        val tokens = (result as ApiResult.Success).data
        // The five-second timeout turns a missing event into a failure instead of a hang; the
        // stored loginStateKey must hold the same value.
        assertEquals(1, withTimeout(5_000) { state.await() }!!.state)
        assertEquals(1, store.readValue(CoreConfigKeys.loginStateKey))
        assertEquals(tokens.encryptedToken, store.readValue(CoreConfigKeys.authTokenKey))
        assertEquals(tokens.token, store.readValue(CoreConfigKeys.authTokenDecryptedKey))
        assertEquals(tokens.refreshToken, store.readValue(CoreConfigKeys.refreshTokenKey))
        assertEquals(true, store.readValue(CoreConfigKeys.tokenValidKey))
    }

    @Test
    fun wrongOtpIsRefusedAndNothingIsStored() = runBlocking {
        val init = repository.initiateLogin(phone)!!
        // Picks whichever of the two codes differs from the stub's real OTP: if the stub issued
        // 111111 the test sends 222222, otherwise it sends 111111.
        val wrong = if (stub.server.otpFor(phone) == "111111") "222222" else "111111"

        val result = repository.submitOtp(phone, wrong, init)

        assertEquals("INVALID_OTP", (result as ApiResult.Error).error?.code)
        assertNull(store.readValue(CoreConfigKeys.loginStateKey))
        assertNull(store.readValue(CoreConfigKeys.authTokenKey))
    }
}
