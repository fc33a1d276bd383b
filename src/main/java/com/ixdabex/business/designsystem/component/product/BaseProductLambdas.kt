/*
 * Holds one shared composable that draws the product icon image at a size set by ImageHeight and
 * ImageWidth, read as dp, with no content description.
 */
package com.ixdabex.business.designsystem.component.product

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.image.PBImage
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.unit.dp

object BaseProductLambdas {

    object IconLambda {
        /**
         * Kept as a val on an object, so every caller reuses the same lambda instance.
         */
        val iconLambda: @Composable () -> Unit = {
            PBImage(
                painterResource(e0.w()),
                null,
                Modifier
                    .height(ImageHeight.dp)
                    .width(ImageWidth.dp),
            )
        }
    }
}
