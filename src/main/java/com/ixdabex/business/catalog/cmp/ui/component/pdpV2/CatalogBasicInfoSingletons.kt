/*
 * Holds fixed, parameterless composable content blocks as single objects. Each object is exposed
 * through a matching inStoreCardLambda value of type @Composable () -> Unit, so callers can pass a
 * ready-made slot instead of building a new lambda. Each value only calls its object's invoke,
 * which reads theme locals and string resources during composition, so it must run inside a tree
 * that provides LocalSpacing, LocalPincodeTypography and LocalColorPalette.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeTypography
import com.ixdabex.business.designsystem.theme.SpacingTokens
import org.jetbrains.compose.resources.stringResource

internal object CatalogBasicInfoSingletons {
    object EmptyContentLambda {
        @Composable
        operator fun invoke() {
            // No-op: empty content
        }
    }

    /**
     * Slot that draws nothing, for places that need content but have none to show.
     */
    val inStoreCardLambda1: @Composable () -> Unit = { EmptyContentLambda() }

    object SpacerLambda {
        @Composable
        operator fun invoke() {
            // Height comes from the medium token of the current LocalSpacing, so it follows
            // whatever spacing the enclosing theme supplies.
            Spacer(Modifier.height(SpacingTokens.LocalSpacing.current.medium))
        }
    }

    val inStoreCardLambda2: @Composable () -> Unit = { SpacerLambda() }

    object StateTextLambda {
        @Composable
        operator fun invoke() {
            // The resource is taken from CatalogLazyRegistry.inStoreCardLabel each time this
            // composes, so changing that value changes the label shown.
            val text = stringResource(CatalogLazyRegistry.inStoreCardLabel.value)
            PBText.themedText(
                text = text,
                style = PincodeTypography.LocalPincodeTypography.current.caption,
                modifier = Modifier,
                color = ColorPaletteDefaults.LocalColorPalette.current.color10
            )
        }
    }

    val inStoreCardLambda3: @Composable () -> Unit = { StateTextLambda() }

    object ResourceTextLambda {
        @Composable
        operator fun invoke() {
            // Uses the same caption style and color10 as the label text above; only the source of
            // the resource differs.
            val text = stringResource(androidx.localbroadcastmanager.content.a.p())
            PBText.themedText(
                text = text,
                style = PincodeTypography.LocalPincodeTypography.current.caption,
                modifier = Modifier,
                color = ColorPaletteDefaults.LocalColorPalette.current.color10
            )
        }
    }

    val inStoreCardLambda4: @Composable () -> Unit = { ResourceTextLambda() }

    object ResourceTextLambdaB {
        @Composable
        operator fun invoke() {
            // Body matches ResourceTextLambda line for line, but it is a separate object with its
            // own slot value.
            val text = stringResource(androidx.localbroadcastmanager.content.a.p())
            PBText.themedText(
                text = text,
                style = PincodeTypography.LocalPincodeTypography.current.caption,
                modifier = Modifier,
                color = ColorPaletteDefaults.LocalColorPalette.current.color10
            )
        }
    }

    val inStoreCardLambda5: @Composable () -> Unit = { ResourceTextLambdaB() }
}
