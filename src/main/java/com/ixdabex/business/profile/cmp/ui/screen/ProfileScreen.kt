/*
 * Builds the profile screen in Compose. ProfileScreen hands two layout lambdas to
 * AdaptiveViewWrapper, and both render the same ProfileScreenContent with different modifiers.
 * ProfileScreenContent collects the view model's fulfilment centre, phone number and notification
 * switch flows, so each new emission recomposes the affected parts. Inside a scaffold with a
 * back-button app bar, a scrolling column holds a bordered card and, in debug builds only, a
 * playground button. The card shows the avatar and name, an optional fulfilment centre section,
 * logout, notification preferences, a test-notifications button and a terms link. Navigation goes
 * through the nullable NavController, the composition-local navigation handler and an injected
 * TermsNavigator.
 */
package com.ixdabex.business.profile.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.ixdabex.business.application.base.cmp.navigation.NavigationLocals.LocalNavigationHandler
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.framework.base.kmp.util.navigation.TermsNavigator
import com.ixdabex.business.profile.cmp.ProfileImageLoaders
import com.ixdabex.business.profile.cmp.ProfileLazyMappers
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel
import com.ixdabex.business.profile.ui.components.NotificationPreferencesUI
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.BuildType

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * Both layout branches receive the same navController and viewModel, so screen state lives in the
 * view model and not in whichever branch is composed.
 */
@Composable
fun ProfileScreen(
    navController: NavController?,
    viewModel: ProfileViewModel
) {
    // The compact branch passes a plain Modifier, so the content takes whatever space the parent
    // gives. In the expanded branch, the full-width Box with CenterStart keeps the fixed-width
    // content against the start edge instead of centring it.
    AdaptiveViewWrapper(
        compactView = {
            ProfileScreenContent(
                modifier = Modifier,
                navController = navController,
                viewModel = viewModel
            )
        },
        expandedView = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ) {
                // On tablets the content is constrained to a fixed width
                ProfileScreenContent(
                    modifier = Modifier.width(548.dp),
                    navController = navController,
                    viewModel = viewModel
                )
            }
        }
    )
}

/**
 * The modifier goes onto the Scaffold, so a caller's width limit constrains the app bar and the
 * body together. With a null navController, back and both navigation buttons do nothing, because
 * every call uses the safe-call operator.
 */
@Composable
fun ProfileScreenContent(
    modifier: Modifier,
    navController: NavController?,
    viewModel: ProfileViewModel,
) {
    // collectAsState().value reads the current value and subscribes this composable to later ones.
    // A null fc hides the whole fulfilment centre section below.
    val fc = viewModel.selectedFulfilmentCenterDetails.collectAsState().value
    // Holds the value from usersPhoneNumber. When it is null, the subtitle under the name is not
    // drawn.
    val pincode = viewModel.usersPhoneNumber.collectAsState().value

    // Remembered across recompositions, so the scroll position survives flow updates.
    val scrollState = rememberScrollState()
    // Read during composition, since .current is only available in composable scope. The value is
    // passed to the logout action further down.
    val navigationHandler = LocalNavigationHandler.current
    // koinInject resolves TermsNavigator from the Koin container and remembers it for this
    // composition.
    val termsNavigator = koinInject<TermsNavigator>()

    // Back pops the stack only if a controller was supplied.
    Scaffold(
        modifier = modifier,
        topBar = {
            BaseAppBar(onBackClick = { navController?.popBackStack() }, title = stringResource(ProfileLazyMappers.titleRes))
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(color = PincodeBusinessThemeV2.colors.background, shape = RectangleShape)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // Background and border use the same rounded shape, so the fill and the outline
                // corners line up. The padding is applied before both, so the card sits inset from
                // the screen edges and below the top spacing.
                Column(
                    modifier = Modifier
                        .padding(horizontal = PincodeBusinessThemeV2.spacing.medium)
                        .padding(top = PincodeBusinessThemeV2.spacing.large)
                        .fillMaxWidth()
                        .background(
                            color = PincodeBusinessThemeV2.colors.background,
                            shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
                        )
                        .border(
                            width = PincodeBusinessThemeV2.spacing.borderWidth,
                            color = PincodeBusinessThemeV2.colors.divider,
                            shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The box is xxLarge tall while the icon is forced to an xLarge square.
                        // requiredWidth and requiredHeight ignore incoming constraints, and offset
                        // only moves drawing, so the layout still reserves the full box height.
                        Box(
                            modifier = Modifier.height(PincodeBusinessThemeV2.spacing.xxLarge),
                            contentAlignment = Alignment.Center
                        ) {
                            // Color.Unspecified turns tinting off, so the drawable keeps its own
                            // colours.
                            Icon(
                                painter = painterResource(ProfileImageLoaders.avatarPlaceholder),
                                contentDescription = "avatar",
                                // Shift the avatar up by the medium spacing
                                modifier = Modifier
                                    .requiredWidth(PincodeBusinessThemeV2.spacing.xLarge)
                                    .requiredHeight(PincodeBusinessThemeV2.spacing.xLarge)
                                    .offset(y = PincodeBusinessThemeV2.spacing.medium * -1),
                                tint = Color.Unspecified
                            )
                        }
                        // The name line is a fixed string resource, not a value read from the view
                        // model.
                        PBText(
                            text = stringResource(ProfileLazyMappers.nameLabel),
                            style = PincodeBusinessThemeV2.typography.title,
                            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.small)
                        )
                        pincode?.let {
                            PBText(
                                text = it,
                                style = PincodeBusinessThemeV2.typography.subtitle
                            )
                        }
                    }
                    // Inside this block, it is the non-null centre details. The divider belongs to
                    // this section, so it appears only when a centre is present.
                    fc?.let {
                        Column(
                            modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.small)
                        ) {
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                                color = PincodeBusinessThemeV2.colors.divider
                            )
                            PBText(
                                text = stringResource(ProfileLazyMappers.fulfilmentCenterLabel),
                                style = PincodeBusinessThemeV2.typography.title,
                                modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.small)
                            )
                            // CenterVertically lines the store icon up against the two-line name
                            // and address column. The icon's end padding sits inside its large
                            // width, so it eats into the drawn icon rather than adding space.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    painter = painterResource(ProfileImageLoaders.storeIcon),
                                    contentDescription = "avatar",
                                    modifier = Modifier
                                        .width(PincodeBusinessThemeV2.spacing.large)
                                        .height(PincodeBusinessThemeV2.spacing.large)
                                        .padding(end = PincodeBusinessThemeV2.spacing.small),
                                    tint = Color.Unspecified
                                )
                                Column {
                                    PBText(
                                        text = it.name,
                                        style = PincodeBusinessThemeV2.typography.subtitle
                                    )
                                    // Locality and city are joined with a comma and a space; for
                                    // example, locality "North" and city "Port" become "North,
                                    // Port".
                                    PBText(
                                        text = "${it.address.locality}, ${it.address.city}",
                                        style = PincodeBusinessThemeV2.typography.body
                                    )
                                }
                            }
                        }
                    }
                    // Spacer.size sets both dimensions, so this adds large spacing vertically
                    // above the logout button.
                    Spacer(modifier = Modifier.size(PincodeBusinessThemeV2.spacing.large))
                    // The logout label is uppercased at runtime, so the resource text can be
                    // stored in any case. onClick takes whatever LogoutAction returns. That call
                    // is evaluated during every composition with the current navigation handler;
                    // it is not deferred until the click.
                    PBButton(
                        data = PBButtonDataV2(
                            type = PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT,
                            text = stringResource(ProfileLazyMappers.logoutLabel).uppercase()
                        ),
                        modifier = Modifier
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.small)
                            .fillMaxWidth(),
                        onClick = viewModel.LogoutAction(navigationHandler)
                    )
                    // The by delegate makes isChecked read the state's value. The switch is driven
                    // by this flow, so a toggle shows only after toggleNotificationSwitch leads
                    // the view model to emit a new value.
                    val isChecked by viewModel.notificationSwitchState.collectAsState()
                    NotificationPreferencesUI(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = PincodeBusinessThemeV2.spacing.small)
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.small),
                        onSwitch = viewModel::toggleNotificationSwitch,
                        checked = isChecked
                    )
                    Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.small))
                    // Opens the Playground screen. Unlike the debug-only button below, this one is
                    // shown in every build.
                    PBButton(
                        data = PBButtonDataV2(
                            type = PBButtonTypeV2.PRIMARY_DEFAULT,
                            text = "Test notifications"
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.small),
                        onClick = { navController?.navigateTo(AppStackScreen.Playground) }
                    )
                    Spacer(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(PincodeBusinessThemeV2.spacing.small)
                    )
                    // The terms link goes through the injected TermsNavigator rather than the
                    // NavController, so it still works when navController is null.
                    PBText(
                        text = stringResource(ProfileLazyMappers.termsLabel),
                        style = PincodeBusinessThemeV2.typography.caption,
                        modifier = Modifier.clickable {
                            termsNavigator.openTermsAndConditions()
                        },
                        color = PincodeBusinessThemeV2.colors.textLink,
                        textAlign = TextAlign.Center
                    )
                    Spacer(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(PincodeBusinessThemeV2.spacing.small)
                    )
                }
                // This button sits outside the bordered card but inside the scrolling column. The
                // build type is checked on each composition, and for any build type other than
                // DEBUG the button is left out.
                if (AppVariant.buildType == BuildType.DEBUG) {
                    // Uses all-round small padding, unlike the card's buttons, which pad only
                    // horizontally, so it also gets a gap above and below.
                    PBButton(
                        data = PBButtonDataV2(
                            type = PBButtonTypeV2.PRIMARY_DEFAULT,
                            text = "Go to playground"
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(PincodeBusinessThemeV2.spacing.small),
                        onClick = { navController?.navigateTo(AppStackScreen.DevPlayground) }
                    )
                }
            }
        }
    )
}
