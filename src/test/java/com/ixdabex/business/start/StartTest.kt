package com.ixdabex.business.start

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.cmpapp.ui.CustomLaunchActivity
import com.ixdabex.business.cmpapp.ui.MainActivity
import com.ixdabex.business.testing.StubServerRule
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The start (README): the stub server runs and the app is pointed at it, then Robolectric creates the manifest's
 * application and starts CustomLaunchActivity, which opens MainActivity. Prints the text of the screen reached and
 * saves target/start.png. Run: mvn -q test -Dtest=StartTest
 */
@RunWith(StartTest.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class StartTest {
    private val stub = StubServerRule()
    private val compose = createEmptyComposeRule()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /** Starts the manifest's content providers before Application.onCreate, as Android does (Robolectric leaves them out). */
    class AndroidStart(klass: Class<*>) : RobolectricTestRunner(klass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    @Test
    fun freshStartOpensLogin() {
        val launch = Robolectric.buildActivity(CustomLaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        compose.waitForIdle()

        val text = screenText()
        println("---- screen reached ----\n$text\n------------------------")
        File("target").mkdirs()
        File("target/start.png").outputStream().use {
            compose.onAllNodes(isRoot())[0].captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** Every text on screen, in semantics-tree order. */
    private fun screenText(): String {
        val lines = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { lines += it.text }
            node.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        return lines.joinToString("\n")
    }
}
