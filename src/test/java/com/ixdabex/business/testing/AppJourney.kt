package com.ixdabex.business.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixdabex.business.cmpapp.ui.CustomLaunchActivity
import com.ixdabex.business.cmpapp.ui.MainActivity
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * Drives the program from its start as a user would: the stub server runs and the app is pointed at it, Robolectric
 * creates the manifest's application and starts CustomLaunchActivity, which opens MainActivity; then the test reads
 * and taps the screens through their Compose semantics. Subclasses carry
 * `@RunWith(AppJourney.AndroidStart::class) @LazyApplication(ON) @GraphicsMode(NATIVE) @Config(application = PincodeBusinessCMPApplication::class)`
 * and run in a JVM of their own (pom.xml), since the app keeps process-wide state.
 */
abstract class AppJourney {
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

    protected fun startToLogin(): MainActivity {
        val launch = Robolectric.buildActivity(CustomLaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleFor { "Mobile number" in it }
        // From here frames come only as the clock moves: a running spinner (an infinite animation) would otherwise ask
        // for frame after frame within one idle call and never let it return.
        ShadowChoreographer.setPaused(true)
        return main
    }

    /** Signs in with the OTP the stub server issued, picks the seeded business and its store; returns the home screen's text. */
    protected fun signInToHome(): List<String> {
        val phone = "9876543210"
        type(phone)
        tap()
        idleFor { stub.server.otpFor(phone) != null && "Submit otp title" in it }
        type(stub.server.otpFor(phone)!!)
        tap("Submit otp button text")
        val business = "Asha General Store" // stubs/server/seed.json
        assertTrue(idleFor { business in it }.contains(business))
        tap(business)
        idleFor { "Main Road" in it }
        tap("Main Road")
        // The store sheet asks for a confirmation unless the row's tap already closed it.
        if ("Store selection button text" in idleFor { "Store selection button text" in it || "Store settings" in it }) tap("Store selection button text")
        return idleFor { "NEW ORDERS" in it }
    }

    /** From the drawer's Catalog, through the live listings' sub-category, to the seeded Basmati Rice's product page. */
    protected fun openBasmatiPage() {
        tap("Catalog")
        idleFor { "CATALOG HOME LIVE CARD TITLE" in it }
        tap("CATALOG HOME LIVE CARD TITLE")
        idleFor { "Rice, flour and dals" in it }
        tap("Rice, flour and dals")
        idleFor { "Basmati Rice 1 kg" in it }
        tap("Basmati Rice 1 kg")
        idleFor { "View sellable batches label" in it }
    }

    /** From catalog home, opens the custom product form and fills it for the seed-less product Jaggery 1 kg (15 in stock). */
    protected fun fillJaggeryProductForm() {
        tap("Fab title")
        idleFor { "Add custom product" in it }
        tap("Add custom product")
        idleFor { "Lngr design product info submit" in it }
        choose("Super category", "Food and grocery")
        choose("Category", "Staples")
        choose("Sub category", "Edible oils")
        typeIn("Product name", "Jaggery 1 kg")
        typeIn("Base quantity", "1")
        choose("Unit uom", "kg")
        typeIn("Brands", "Desi Farms")
        typeIn("Mrp label", "120")
        typeIn("Selling price label", "110")
        typeIn("Stock count", "15")
    }

    /**
     * Online orders' seeded accepted order OD1002 (stubs/server/seed.json) packed through the order camera (the photo
     * flow on): start packing, Mark packed opens the camera with nothing packed yet, one shot, continue; returns the
     * confirmation's text (its button "D q" packs the order).
     */
    protected fun shootPackingPhoto(): List<String> {
        tap("Online orders")
        idleFor { "Accepted 1" in it && "#OD100" in it }
        tap("Accepted 1")
        idleFor { "₹165 • 1 Item" in it }
        tap("₹165 • 1 Item")
        idleFor { "Start packing" in it }
        tap("Start packing")
        idleFor { "Mark packed" in it }
        tap("Mark packed")
        val camera = idleFor { "Camera title" in it }
        assertTrue(camera.joinToString(), "Camera subtitle" in camera)
        assertEquals("IN_PROGRESS" to "PACKING", stub.server.orderState("OD1002"))
        // The shot is the capture control, the last icon button.
        iconButtons().last().config[SemanticsActions.OnClick].action!!()
        idleFor { iconButtons().size == 3 }
        tap("Label continue")
        return idleFor { "Camera confirm dialog text" in it }
    }

    /** On the in-store payment step: pays by UPI; returns the completed bill's id. */
    protected fun payByUpi(): String {
        tap("Upi icon")
        idleFor { true }
        tap("Instore payment cta")
        val done = idleFor { "Instore order completed" in it }
        return done[done.indexOf("Instore order completed") + 1].removePrefix("#")
    }

    /** In the open date picker, picks the month's last day that can be picked (the next month's when this one has none after the start). */
    protected fun pickLastDay() {
        fun days() = nodes().filter {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Text in it.config && SemanticsProperties.Disabled !in it.config
        }
        if (days().size < 2) {
            nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> "next month" in d } }
                .config[SemanticsActions.OnClick].action!!()
            idleFor { true }
        }
        days().last().config[SemanticsActions.OnClick].action!!()
        idleFor { true }
    }

    /** The clickables without a text (icon buttons), in screen order. */
    protected fun iconButtons(): List<SemanticsNode> = nodes().filter { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }

    /** The nodes inside the form field (or card) labelled [label]. */
    protected fun inField(label: String): List<SemanticsNode> {
        val field = nodes().last { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config && label in texts(it) }
        return generateSequence(field.children) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    /** Types [value] into the form field labelled [label]. */
    protected fun typeIn(label: String, value: String) {
        inField(label).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }

    /**
     * Opens the selection sheet of the read-only field labelled [field] through its arrow button (the field itself
     * opens it on a touch's release, which a semantics click doesn't make), picks [item] and confirms it ("F" is the
     * selection sheets' confirm button as the build labels it).
     */
    protected fun choose(field: String, item: String) {
        inField(field).last { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }.config[SemanticsActions.OnClick].action!!()
        idleFor { nodes().any { SemanticsActions.OnClick in it.config && item in texts(it) } }
        tap(item)
        idleFor { true }
        tap("F")
        idleFor { "F" !in it }
    }

    /**
     * Lets the app's background work (against the stub server) and the main looper run, frame by frame, until [done]
     * holds for the text of every window on screen (at most 20 s).
     */
    protected fun idleFor(done: (List<String>) -> Boolean): List<String> {
        var text = emptyList<String>()
        for (frame in 0 until 400) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // A device lays Compose out when it draws; Robolectric draws nothing, so do what the Compose test harness does.
            composeRoots().forEach { it.measureAndLayoutForTest() }
            text = screenText()
            if (frame >= 20 && done(text)) break
        }
        return text
    }

    protected fun nodes(): List<SemanticsNode> = composeRoots().flatMap { r ->
        generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
    }

    protected fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** Types into the screen's first text field. */
    protected fun type(value: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFor { true }
    }

    /** Taps the last clickable (not a text field) whose texts hold [label]; with no label, the last one with a text: the screen's button. */
    protected fun tap(label: String? = null) {
        nodes().last { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config && texts(it).let { t -> if (label == null) t.isNotEmpty() else label in t } }
            .config[SemanticsActions.OnClick].action!!()
    }

    /** The Compose roots of every window: the activity's, and those of sheets and dialogs. */
    protected fun composeRoots(): List<ViewRootForTest> = windowViews().filterIsInstance<ViewRootForTest>()

    /** Every view of every window, each window's tree in order. */
    protected fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun tree(view: View): List<View> =
            listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList())
        return views.filterIsInstance<View>().flatMap(::tree)
    }

    /** Every text on screen, in semantics-tree order. */
    protected fun screenText(): List<String> {
        val lines = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { lines += it.text }
            node.children.forEach(::walk)
        }
        composeRoots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return lines
    }
}
