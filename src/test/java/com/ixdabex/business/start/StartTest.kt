package com.ixdabex.business.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The start (README): the stub server runs and the app is pointed at it, then Robolectric creates the manifest's
 * application and starts CustomLaunchActivity, which opens MainActivity. Prints the text of the screen reached and
 * saves target/start.png, then signs in and goes on. Run: mvn -B -ntp test -Dtest=StartTest
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class StartTest : AppJourney() {
    @Test
    fun freshStartOpensLoginAndSignsIn() {
        val main = startToLogin()
        val root = main.window.decorView
        val text = screenText()
        println("---- screen reached ----\n${text.joinToString("\n")}\n------------------------")
        File("target").mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A fresh start (nobody signed in) reaches the login screen's phone step.
        assertTrue(text.joinToString("\n"), text.contains("Mobile number"))

        // Login, then the home landing: the order overview counts the seeded orders, one new
        // and one ready to dispatch.
        val home = signInToHome()
        assertEquals(home.joinToString(), "1", home[home.indexOf("NEW ORDERS") + 1])
        assertEquals(home.joinToString(), "1", home[home.indexOf("READY TO DISPATCH ORDERS") + 1])

        // The drawer's Catalog opens catalog home: live and out-of-stock counts of the seeded listings.
        tap("Catalog")
        val catalog = idleFor { "CATALOG HOME OOS CARD TITLE" in it }
        assertEquals(catalog.joinToString(), "3", catalog[catalog.indexOf("CATALOG HOME LIVE CARD TITLE") + 1])
        assertEquals(catalog.joinToString(), "1", catalog[catalog.indexOf("CATALOG HOME OOS CARD TITLE") + 1])

        // Logout from profile goes back to login.
        tap("Profile")
        idleFor { "LOGOUT LABEL" in it }
        tap("LOGOUT LABEL")
        val after = idleFor { "Mobile number" in it }
        assertTrue(after.joinToString(), "Mobile number" in after)

        // Signing in again asks no second time for the draw-over-apps permission that the first sign-in asked for.
        val prompts = { ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Draw over apps dialog description" } }
        signInToHome()
        idleFor { prompts() > 1 }
        assertEquals(1, prompts())
    }
}
