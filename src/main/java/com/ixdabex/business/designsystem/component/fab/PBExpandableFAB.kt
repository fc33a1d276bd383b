/*
 * Draws a floating action button in the bottom-end corner that toggles between collapsed and
 * expanded. Expanding fades in a full-screen tap catcher and a column of action rows above the
 * button, and rotates the plus icon. The single fabState variable drives the tap catcher, the
 * action list, the icon angle and whether the label text shows. Every way back to collapsed
 * (tapping outside, tapping an action, tapping the button again) writes that same variable.
 * PBExpandableFABActionView only draws one row and reports its click. The parent collapses first
 * and then forwards the action to the caller.
 */
package com.ixdabex.business.designsystem.component.fab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

/**
 * label serves two roles: it is the icon's content description, and it is the visible text beside
 * the icon, which shows only while collapsed. onFabClick receives the state after the toggle, so a
 * tap while collapsed reports EXPANDED.
 */
@Composable
fun PBExpandableFAB(
    label: String?,
    actions: List<PBExpandableFABAction>,
    onFabClick: ((PBExpandableFABState) -> Unit)?,
    onActionClicked: (PBExpandableFABAction) -> Unit,
) {
    // Never written after creation, so it acts as a fixed 200 ms. The fades use the full value and
    // the icon rotation uses half, 100 ms.
    val animationDuration by remember { mutableStateOf(200) }
    // Held only inside this composable, so callers cannot set it. It starts as COLLAPSED again if
    // this composable leaves composition and returns.
    var fabState by remember { mutableStateOf(PBExpandableFABState.COLLAPSED) }
    // Current and target states both start as COLLAPSED, so the first composition plays no
    // rotation.
    val iconTransitionState = remember {
        MutableTransitionState(fabState).apply { targetState = PBExpandableFABState.COLLAPSED }
    }
    // Reassigned on every recomposition so the transition's target follows fabState. Without this
    // line the icon would stay at its starting angle.
    iconTransitionState.targetState = fabState

    // Transition for icon rotation
    val transition = rememberTransition(iconTransitionState, label = "icon_transition")
    // Animates from 0 to 45 degrees over 100 ms when expanding, and back when collapsing, which
    // turns the plus into an X.
    val rotation by transition.animateFloat(
        transitionSpec = { tween(durationMillis = animationDuration / 2) },
    ) { state ->
        // The angle is read from the transition's own state: 0 degrees
        // collapsed, 45 expanded.
        if (state == PBExpandableFABState.COLLAPSED) 0f else 45f
    }
    // Starts as Size.Zero until the first layout pass. Expanding needs a tap, so the size has
    // always been measured by the time the action list first shows.
    var containerSize by remember { mutableStateOf(Size.Zero) }
    // onSizeChanged comes before navigationBarsPadding, so the recorded size includes the
    // navigation bar inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { containerSize = it.toSize() }
            .navigationBarsPadding(),
    ) {
        // Tapping outside the actions collapses the FAB
        AnimatedVisibility(
            visible = fabState == PBExpandableFABState.EXPANDED,
            enter = fadeIn(animationSpec = keyframes { durationMillis = animationDuration }),
            exit = fadeOut(animationSpec = keyframes { durationMillis = animationDuration }),
        ) {
            // Declared before the main Column, so it lies beneath the button and the actions in
            // the Box. It therefore only receives taps that land outside them.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { fabState = PBExpandableFABState.COLLAPSED },
            )
        }

        // Main FAB
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(PincodeBusinessThemeV2.spacing.screenEdge),
            horizontalAlignment = Alignment.End
        ) {
            // Sub-actions with individual titles
            AnimatedVisibility(
                visible = fabState == PBExpandableFABState.EXPANDED,
                enter = fadeIn(animationSpec = keyframes { durationMillis = animationDuration }),
                exit = fadeOut(animationSpec = keyframes { durationMillis = animationDuration }),
            ) {
                // Caps the action list at the container height converted to dp, so a long list
                // cannot grow past the screen area.
                Column(
                    modifier = Modifier.heightIn(
                        max = with(LocalDensity.current) { containerSize.height.toDp() },
                    ),
                    horizontalAlignment = Alignment.End,
                ) {
                    // Each row's callback collapses the FAB before forwarding the action. The list
                    // therefore starts fading out while the caller handles the click.
                    actions.forEach { action ->
                        PBExpandableFABActionView(
                            action = action,
                            onActionClicked = {
                                fabState = PBExpandableFABState.COLLAPSED
                                onActionClicked(it)
                            }
                        )
                    }
                }
            }
            // Toggles the state: COLLAPSED becomes EXPANDED, and any other value becomes
            // COLLAPSED. Only then is onFabClick told, with the new value.
            FloatingActionButton(
                onClick = {
                    fabState = if (fabState == PBExpandableFABState.COLLAPSED) {
                        PBExpandableFABState.EXPANDED
                    } else {
                        PBExpandableFABState.COLLAPSED
                    }
                    onFabClick?.invoke(fabState)
                }, containerColor = PincodeBusinessThemeV2.colors.color26
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = label,
                        modifier = Modifier.rotate(rotation),
                    )
                    // Hiding the text while expanded shrinks the button to the icon alone. With a
                    // null label, the button always shows only the icon.
                    if (label != null && fabState == PBExpandableFABState.COLLAPSED) {
                        PBText(
                            label,
                            PincodeBusinessThemeV2.typography.title,
                        )
                    }
                }
            }

        }

    }
}

/**
 * Draws one action row: an icon in a bordered box, then the title and an optional subtitle. A
 * click anywhere on the full-width row passes the same action to onActionClicked.
 */
@Composable
fun PBExpandableFABActionView(
    action: PBExpandableFABAction,
    onActionClicked: (PBExpandableFABAction) -> Unit,
) {
    // Remembered so the ripple keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = PincodeBusinessThemeV2.colors.iconTint),
                onClick = { onActionClicked(action) }
            )
            .padding(horizontal = PincodeBusinessThemeV2.spacing.contentPadding, vertical = PincodeBusinessThemeV2.spacing.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint recolours the whole painter with the theme's icon colour, whatever colours the
        // resource has. The inner padding shrinks the drawn icon within the fixed container size.
        Image(
            painter = painterResource(action.icon),
            contentDescription = action.title,
            modifier = Modifier
                .size(PincodeBusinessThemeV2.spacing.iconContainerSize)
                .border(
                    PincodeBusinessThemeV2.spacing.borderWidth,
                    PincodeBusinessThemeV2.colors.outline,
                    RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.iconContainer),
                )
                .background(
                    PincodeBusinessThemeV2.colors.iconBackground,
                    RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.iconContainer),
                )
                .padding(PincodeBusinessThemeV2.spacing.contentPadding),
            colorFilter = ColorFilter.tint(PincodeBusinessThemeV2.colors.iconTint),
        )
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The title wraps to at most two lines.
            PBText(
                action.title,
                PincodeBusinessThemeV2.typography.title,
                maxLines = 2,
            )
            // Nothing is drawn for a null subtitle, so the column then holds the title alone.
            action.subtitle?.let { subtitle ->
                PBText(subtitle, PincodeBusinessThemeV2.typography.subtitle)
            }
        }
    }
}
