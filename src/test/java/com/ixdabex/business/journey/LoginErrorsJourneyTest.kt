package com.ixdabex.business.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Login error paths: a too-short or empty phone number leaves the send button disabled, requests no
 * OTP and the phone step stays; a wrong OTP is refused by the server (stubs/server: "Incorrect OTP") and the OTP step
 * stays; the OTP the server issued then signs in and the seeded business is offered.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class LoginErrorsJourneyTest : AppJourney() {
    @Test
    fun badPhoneAndWrongOtpAreRefusedThenTheRightOtpSignsIn() {
        startToLogin()
        val phone = "9876543210"
        for (bad in listOf(phone.take(5), "")) {
            type(bad)
            tap()
            val still = idleFor { true }
            assertTrue(still.joinToString(), "Mobile number" in still && "Submit otp title" !in still)
            // The send button shows the refusal: it is disabled while the number is not a ten-digit mobile number.
            assertTrue(nodes().last { "Catalog lazy n" in texts(it) && SemanticsActions.OnClick in it.config }.config.contains(SemanticsProperties.Disabled))
            assertEquals(null, stub.server.otpFor(bad))
        }

        type(phone)
        tap()
        idleFor { stub.server.otpFor(phone) != null && "Submit otp title" in it }
        val otp = stub.server.otpFor(phone)!!
        type(if (otp == "111111") "222222" else "111111")
        tap("Submit otp button text")
        val refused = idleFor { "Incorrect OTP" in it }
        assertTrue(refused.joinToString(), "Incorrect OTP" in refused && "Submit otp title" in refused)

        type(otp)
        tap("Submit otp button text")
        val business = idleFor { "Asha General Store" in it }
        assertTrue(business.joinToString(), "Asha General Store" in business)
    }
}
