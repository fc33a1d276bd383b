/*
 * Exposes four composable preview lambdas, each taken from a nested object inside a private
 * holder. Two render imageLoadingView with no arguments. The other two render defaultImageCard
 * stretched to full width and padded by the theme's horizontal spacing.
 */
package com.ixdabex.business.designsystem.component.imagecarousel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing

/**
 * These internal vals are the only route from outside this file to the private holder's lambdas.
 */
internal val plainPreviewLambda: @Composable () -> Unit = ImageCarouselPreviews.CarouselPreviewPlain.instance

internal val paddedPreviewLambda: @Composable () -> Unit = ImageCarouselPreviews.CarouselPreviewPadded.instance

internal val plainPreviewLambdaAlt: @Composable () -> Unit = ImageCarouselPreviews.CarouselPreviewPlainAlt.instance

internal val paddedPreviewLambdaAlt: @Composable () -> Unit = ImageCarouselPreviews.CarouselPreviewPaddedAlt.instance

/**
 * Each nested object holds a single lambda in its instance property.
 */
private object ImageCarouselPreviews {
    object CarouselPreviewPlain {
        val instance: @Composable () -> Unit = {
            imageLoadingView()
        }
    }

    object CarouselPreviewPadded {
        val instance: @Composable () -> Unit = {
            defaultImageCard(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(LocalSpacing.current.spaceHorizontal),
            )
        }
    }

    /**
     * The body matches CarouselPreviewPlain, giving a second, separate lambda with the same
     * content.
     */
    object CarouselPreviewPlainAlt {
        val instance: @Composable () -> Unit = {
            imageLoadingView()
        }
    }

    object CarouselPreviewPaddedAlt {
        val instance: @Composable () -> Unit = {
            defaultImageCard(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(LocalSpacing.current.spaceHorizontal),
            )
        }
    }
}
