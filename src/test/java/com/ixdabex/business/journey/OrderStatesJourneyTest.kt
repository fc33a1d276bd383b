package com.ixdabex.business.journey

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.github.barteksc.pdfviewer.PDFView
import com.ixdabex.business.cmpapp.application.PincodeBusinessCMPApplication
import com.ixdabex.business.testing.AppJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Online orders: the landing's 'view all' link under the order tabs opens all orders of the
 * selected tab's state (route order/all_orders/{orderState}): for New the seeded OD1001 and a prescription order that
 * came in (two cards), for Accepted only the seeded OD1002 (stubs/server/seed.json). The prescription order's details
 * list its prescription, whose tile opens the prescription full screen (its secured link from doc-shield), closed back
 * to the details. Partial fulfilment is not reachable: its screen's buttons and item sheet are out of the build.
 * The accepted OD1002's prescription is a PDF: its tile opens the PDF viewer with the stub's document.
 */
@RunWith(AppJourney.AndroidStart::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PincodeBusinessCMPApplication::class)
class OrderStatesJourneyTest : AppJourney() {
    @Test
    fun viewAllListsTheOrdersOfOneStateAndAPrescriptionOpensFullScreen() {
        // A tall phone window, as in OrderAcceptJourneyTest: two order cards fit.
        RuntimeEnvironment.setQualifiers("w411dp-h1800dp")
        val rx = stub.server.addPrescriptionOrder() // ₹100, one item, besides the seeded new OD1001
        val main = startToLogin()
        signInToHome()
        tap("Online orders")
        idleFor { "New 2" in it && "Accepted 1" in it }

        // New: both new orders, nothing accepted.
        tap("All orders title")
        val created = idleFor { "Orders tab title" !in it && "₹210 • 2 Items" in it && "₹100 • 1 Item" in it }
        assertEquals(created.joinToString(), 2, created.count { it.startsWith("#OD") })
        assertTrue(created.joinToString(), "₹210 • 2 Items" in created && "₹100 • 1 Item" in created && "₹165 • 1 Item" !in created)

        // The prescription order lists its one prescription; its tile (after the card's hint) opens it full screen.
        tap("₹100 • 1 Item")
        idleFor { rx in it && "Data entry order details001 (1)" in it }
        tile().config[SemanticsActions.OnClick].action!!()
        idleFor { rx !in it && close() != null }
        assertTrue(screenText().joinToString(), rx !in screenText() && "Accept order" !in screenText())
        close()!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(idleFor { rx in it }.contains("Data entry order details001 (1)"))

        // Accepted: the seeded accepted order alone.
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { "All orders title" in it && rx !in it }
        main.onBackPressedDispatcher.onBackPressed()
        idleFor { "Orders tab title" in it }
        tap("Accepted 1")
        idleFor { "₹165 • 1 Item" in it }
        tap("All orders title")
        val accepted = idleFor { "Orders tab title" !in it && "₹165 • 1 Item" in it }
        assertEquals(accepted.joinToString(), listOf("₹165 • 1 Item"), accepted.filter { "•" in it && "₹" in it })

        // OD1002's prescription is a PDF (seed.json); its tile shows the PDF preview and opens the PDF
        // viewer, whose PDFView shows the one page of the stub's document (300 x 100 points, a line of text).
        tap("₹165 • 1 Item")
        idleFor { "OD1002" in it && "Data entry order details001 (1)" in it }
        val pdfTile = tile()
        assertTrue(tree(pdfTile).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("product") })
        pdfTile.config[SemanticsActions.OnClick].action!!()
        idleFor { "Prescription pdf" in it && pages().isNotEmpty() }
        val page = (pages().single().drawable as BitmapDrawable).bitmap
        assertEquals(300 to 100, page.width to page.height)
        assertTrue((0 until page.width).any { x -> (0 until page.height).any { y -> page.getPixel(x, y) != Color.WHITE } })
    }

    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::tree)

    /** The order details' first prescription tile: the first clickable after the prescription card's hint. */
    private fun tile(): SemanticsNode {
        val hint = nodes().last { "Data entry order details005" in texts(it) }
        return tree(hint.parent!!).dropWhile { it.id != hint.id }.first { SemanticsActions.OnClick in it.config }
    }

    /** The pages the PDF viewer's PDFView shows. */
    private fun pages() = windowViews().filterIsInstance<ImageView>().filter { it.parent?.parent is PDFView }

    /** The full screen's close icon. */
    private fun close() = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") && SemanticsActions.OnClick in it.config }
}
