/*
 * Gathers several unrelated single-argument bodies behind one function type, chosen by caseId.
 * They cover drawing a camera framing overlay, setting a navigation argument default, a no-op, two
 * Koin module registrations and a class-name lookup. dispatchedOverlay darkens the whole canvas
 * and cuts a rounded transparent window through the darkened layer.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.framework.base.kmp.atlas.AtlasRepository
import com.ixdabex.business.framework.base.kmp.atlas.PlaceDetailsSource
import com.ixdabex.business.framework.base.kmp.di.AtlasRepositoryFactory
import com.ixdabex.business.framework.base.kmp.di.BarcodeInputHelperFactory
import com.ixdabex.business.framework.base.kmp.util.BarcodeInputHelper
import com.ixdabex.business.profile.cmp.analytics.ProfileAnalytics
import com.ixdabex.business.profile.cmp.di.ProfileAnalyticsDefinition
import com.ixdabex.business.profile.cmp.di.ProfileViewModelDefinition
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.ext.getFullName

// Shared single-argument handler; caseId selects which body runs.
class DispatchLambda(val caseId: Int) : (Any?) -> Any? {
    /**
     * Each case casts arg to the type it needs and throws ClassCastException on a mismatch. Only
     * the fallback, used for any id outside 0 to 4, returns a value, the full name of a KClass;
     * every other case returns Unit.
     */
    override fun invoke(arg: Any?): Any? =
        when (caseId) {
            0 -> {
                (arg as DrawScope).dispatchedOverlay()
                Unit
            }
            1 -> {
                (arg as NavArgumentBuilder).defaultValue = ""
                Unit
            }
            // Text changes are ignored
            2 -> Unit
            3 -> {
                val module = arg as Module
                // bind also registers this singleton under PlaceDetailsSource, so both types
                // resolve to one shared instance.
                module.single<AtlasRepository>(definition = AtlasRepositoryFactory()) bind PlaceDetailsSource::class
                module.single<BarcodeInputHelper>(definition = BarcodeInputHelperFactory())
                Unit
            }
            4 -> {
                val module = arg as Module
                // factory creates a new view model on every request, unlike the analytics
                // singleton below.
                module.factory<ProfileViewModel>(definition = ProfileViewModelDefinition())
                module.single<ProfileAnalytics>(definition = ProfileAnalyticsDefinition())
                Unit
            }
            else -> (arg as KClass<*>).getFullName()
        }
}

internal fun DrawScope.dispatchedOverlay() {
    val canvasWidth = size.width
    val canvasHeight = size.height

    // saveLayer draws into an offscreen layer, so the DstOut cutout erases only the scrim drawn
    // here and not content already beneath it. restoreToCount then composites the finished layer
    // back.
    drawIntoCanvas { canvas ->
        val checkPoint = canvas.nativeCanvas.saveLayer(null, null)

        drawRect(color = Color(0x991D1B1F))

        // The window keeps a 10% margin on every side. For example, a 1000 by 2000 canvas gives a
        // window at (100, 200) sized 800 by 1600.
        val rectLeft = canvasWidth * 0.1f
        val rectTop = canvasHeight * 0.1f
        val rectWidth = canvasWidth * 0.8f
        val rectHeight = canvasHeight * 0.8f

        drawRoundRect(
            color = Color(0xFFFDFBFF),
            topLeft =
                Offset(rectLeft, rectTop),
            size =
                Size(rectWidth, rectHeight),
            cornerRadius = CornerRadius(Dimens.small.value, Dimens.small.value),
            blendMode = BlendMode.DstOut,
        )

        canvas.nativeCanvas.restoreToCount(checkPoint)
    }
}
