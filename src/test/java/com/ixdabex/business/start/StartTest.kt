package com.ixdabex.business.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.cmpapp.ui.CustomLaunchActivity
import com.ixdabex.business.cmpapp.ui.MainActivity
import com.ixdabex.business.testing.StubServerRule
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowLooper

/**
 * The start (README): the stub server runs and the app is pointed at it, then Robolectric creates the manifest's
 * application and starts CustomLaunchActivity, which opens MainActivity. Prints the text of the screen reached and
 * saves target/start.png. Run: mvn -B -ntp test -Dtest=StartTest
 */
@RunWith(StartTest.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class StartTest {
    @get:Rule val stub = StubServerRule()

    /** Starts the manifest's content providers before Application.onCreate, as Android does (Robolectric leaves them out). */
    class AndroidStart(klass: Class<*>) : RobolectricTestRunner(klass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    private val handlerBefore = Thread.getDefaultUncaughtExceptionHandler()

    /** The process ends with the test: its Koin context and the crash handler the app installed go with it. */
    @After fun endProcess() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
    }

    private fun startToLogin(): MainActivity {
        val launch = Robolectric.buildActivity(CustomLaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleFor(main.window.decorView) { "Mobile number" in it }
        return main
    }

    /** Lets the app's background work (against the stub server) and the main looper run, frame by frame, until [done] holds for the screen's text (at most 20 s). */
    private fun idleFor(root: View, done: (List<String>) -> Boolean): String {
        var text = ""
        for (frame in 0 until 400) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            text = screenText(root)
            if (frame >= 20 && done(text.lines())) break
        }
        return text
    }

    @Test
    fun freshStartOpensLogin() {
        val main = startToLogin()
        val root = main.window.decorView
        val text = screenText(root)
        println("---- screen reached ----\n$text\n------------------------")
        File("target").mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A fresh start (nobody signed in) reaches the login screen's phone step.
        assertTrue(text, text.lines().contains("Mobile number"))
    }

    /** Every text on screen, in semantics-tree order. */
    private fun screenText(view: View): String {
        val lines = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { lines += it.text }
            node.children.forEach(::walk)
        }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
        return lines.joinToString("\n")
    }
}
