/*
 * Fills the screen with a fixed error layout. It centres an error image from the shared resources,
 * a title, a message and, when a label is given, a primary button. It also pins a small untinted
 * icon at the bottom centre. Only the texts and the click handler are configurable. Both button
 * parameters default to null, so a caller that passes neither gets no action.
 */
@file:JvmName("ErrorScreen")

package com.ixdabex.business.designsystem.component.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.ic_error
import com.ixdabex.business.designsystem.components.ic_mopbile_checked
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
@JvmName("ErrorScreen")
fun ErrorScreen(
    title: String,
    message: String,
    buttonText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The extraLarge bottom padding shrinks the Box's content area, so the centred column and the
    // bottom icon are both placed above that gap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.background)
            .padding(bottom = Dimens2.extraLarge),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PBImage(
                painter = painterResource(Res.drawable.ic_error),
                contentDescription = "Error icon",
            )

            PBText(
                text = title,
                style = PBTextStyle.TitleStyle,
                textAlign = TextAlign.Center,
            )

            PBText(
                text = message,
                style = PBTextStyle.BodyStyle,
                modifier = Modifier.padding(horizontal = Dimens2.large),
                color = ExtendedColorPalette.textTertiary,
                textAlign = TextAlign.Center,
            )

            // The action button is shown only when a label is given
            if (buttonText != null) {
                // The gap is added only together with the button, so a screen without a button
                // ends at the message.
                Spacer(modifier = Modifier.size(Dimens2.large))
                // fillMaxWidth comes before padding, so the button takes the full offered width
                // and is then inset by Dimens2.large on every side. A null onClick leaves the
                // button tappable but doing nothing.
                PBButtonV2(
                    data = PBButtonDataV2(
                        type = PBButtonTypeV2.PRIMARY_DEFAULT,
                        text = buttonText,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens2.large),
                    onClick = { onClick?.invoke() }
                )
            }
        }
        // Color.Unspecified turns tinting off, so the drawable keeps its own colours. As the later
        // Box child, it is drawn above the column.
        PBIcon(
            painter = painterResource(Res.drawable.ic_mopbile_checked),
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.BottomCenter),
            contentDescription = "checked",
            tint = Color.Unspecified
        )
    }
}
