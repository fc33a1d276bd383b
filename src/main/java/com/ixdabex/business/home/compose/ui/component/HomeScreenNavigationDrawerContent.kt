/*
 * Builds the home screen's side navigation drawer. It has a store header, a scrolling list of main
 * destinations, and a pinned bottom section with settings, profile and an optional attendance
 * button. HomeScreenNavigationDrawerContent decides which rows exist from the passed feature
 * flags, FeatureManager checks and showStoreSettings. It styles each row by comparing that row's
 * NavItem with selectedNavItem. Every row is drawn by IconTitleContent, which receives colours and
 * typography already chosen and only lays them out. Taps never navigate here; each one launches
 * the matching HomeDrawerActions call on the caller's CoroutineScope, and the only local state is
 * an attendance switch fed by a collected flow.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import com.ixdabex.business.application.base.cmp.model.HomeScreenFeatureFlags
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.permission.PermissionSpecificComposable
import com.ixdabex.business.compose.InitialisationHandler
import com.ixdabex.business.designsystem.atom.appbar.StoreNameAndBranchContent
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.framework.base.kmp.permission.PermissionRegistry
import com.ixdabex.business.home.cmp.Res
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import com.ixdabex.business.home.cmp.attendance
import com.ixdabex.business.home.cmp.ic_catalog
import com.ixdabex.business.home.cmp.ic_complaints
import com.ixdabex.business.home.cmp.ic_home
import com.ixdabex.business.home.cmp.ic_orders
import com.ixdabex.business.home.cmp.ic_printer
import com.ixdabex.business.home.cmp.ic_profile
import com.ixdabex.business.home.cmp.ic_reports
import com.ixdabex.business.home.cmp.ic_settings
import com.ixdabex.business.home.cmp.ic_store_sales
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * The highlighted row follows selectedNavItem alone, so the caller must pass a new value after a
 * click for the highlight to move. Every row carries a distinct NavItem, so at most one row is
 * highlighted at a time; if selectedNavItem matches no visible row, none is. scope is used only to
 * launch the click actions, so those coroutines run under the caller's scope rather than this
 * composable's.
 */
@Composable
fun HomeScreenNavigationDrawerContent(
    title: String,
    subtitle: String,
    featureFlags: HomeScreenFeatureFlags,
    actions: HomeDrawerActions,
    showStoreSettings: Boolean,
    selectedNavItem: NavItem,
    scope: CoroutineScope,
) {
    // Both dependencies are resolved from Koin during composition, so a definition for each type
    // must be registered before the drawer is shown.
    val featureManager: FeatureManager = koinInject()
    // attendanceAPI is used only for its observed state, which decides whether the attendance
    // button at the bottom appears.
    val attendanceAPI: InitialisationHandler = koinInject()
    // Starts false, so the attendance button stays hidden until observeState emits. remember keeps
    // the value across recompositions but not after the drawer leaves composition.
    var isAttendanceFeatureEnabled by remember { mutableStateOf(false) }
    // Keyed on Unit, the effect starts once when the drawer enters composition and is cancelled
    // when it leaves. It is not restarted by recomposition.
    LaunchedEffect(Unit) {
        // launchIn(this) collects in the effect's own scope, so collection stops together with the
        // effect. Each emitted value is cast to Boolean and replaces the stored flag, which
        // recomposes the bottom section.
        attendanceAPI.observeState().onEach { state ->
            isAttendanceFeatureEnabled = state as Boolean
        }.launchIn(this)
    }
    // The outer column fills the drawer and applies the shared background and padding. Its two
    // children split the height: the upper part grows, and the bottom section keeps its natural
    // height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.backgroundPrimary, RectangleShape)
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.medium,
                vertical = PincodeBusinessThemeV2.spacing.large
            )
    ) {
        // Upper part takes the remaining height; the lower part stays pinned at the bottom
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(PincodeBusinessThemeV2.colors.backgroundPrimary, RectangleShape)
        ) {
            // Header showing title and subtitle; tapping it launches onStoreAddressClick on the
            // passed scope.
            StoreNameAndBranchContent(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                subtitle = subtitle,
                onClick = { scope.launch { actions.onStoreAddressClick() } }
            )
            // Separates the header from the navigation list and is drawn even when
            // showStoreSettings is false. In that case the upper part holds only the header and
            // this divider.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = PincodeBusinessThemeV2.spacing.small,
                        vertical = PincodeBusinessThemeV2.spacing.medium
                    ),
                thickness = PincodeBusinessThemeV2.spacing.xxxSmall,
                color = ExtendedColorPalette.dividerColor
            )
            // showStoreSettings gates the whole main list, including Home and Online orders, which
            // have no flag of their own. The same value also gates the Store settings row and the
            // attendance button further down.
            if (showStoreSettings) {
                // Only this inner list scrolls. The Manage staff row after it sits outside the
                // scroll container, beneath it in the weighted upper column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Home is the one main row with its own typography pair: title18SemiBold when
                    // selected and titleMedium otherwise, while the other main rows use
                    // titleMedium and bodyLarge. Example: with selectedNavItem HOME, this row gets
                    // selectedBackground, selectedContent for icon and label, and title18SemiBold.
                    IconTitleContent(
                        navItem = NavItem.HOME,
                        icon = painterResource(Res.drawable.ic_home),
                        iconTint = if (selectedNavItem == NavItem.HOME) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                        containerColor = if (selectedNavItem == NavItem.HOME) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                        labelTypography = if (selectedNavItem == NavItem.HOME) PincodeBusinessThemeV2.typography.title18SemiBold else PincodeBusinessThemeV2.typography.titleMedium,
                        contentColor = if (selectedNavItem == NavItem.HOME) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                        onClick = { scope.launch { actions.onHomeClick() } }
                    )
                    // Divider between Home and the order rows, drawn whenever the list is shown.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = PincodeBusinessThemeV2.spacing.small,
                                vertical = PincodeBusinessThemeV2.spacing.medium
                            ),
                        thickness = PincodeBusinessThemeV2.spacing.xxxSmall,
                        color = ExtendedColorPalette.dividerColor
                    )
                    // Store sales depends only on the passed isStoreSaleEnabled flag, not on
                    // FeatureManager; its click goes to onInStoreOrdersClick.
                    if (featureFlags.isStoreSaleEnabled) {
                        IconTitleContent(
                            navItem = NavItem.STORE_SALES,
                            icon = painterResource(Res.drawable.ic_store_sales),
                            iconTint = if (selectedNavItem == NavItem.STORE_SALES) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            containerColor = if (selectedNavItem == NavItem.STORE_SALES) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                            labelTypography = if (selectedNavItem == NavItem.STORE_SALES) PincodeBusinessThemeV2.typography.titleMedium else PincodeBusinessThemeV2.typography.bodyLarge,
                            contentColor = if (selectedNavItem == NavItem.STORE_SALES) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            onClick = { scope.launch { actions.onInStoreOrdersClick() } }
                        )
                    }
                    // Online orders has no flag and always appears when the list is shown.
                    IconTitleContent(
                        navItem = NavItem.ONLINE_ORDERS,
                        icon = painterResource(Res.drawable.ic_orders),
                        iconTint = if (selectedNavItem == NavItem.ONLINE_ORDERS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                        containerColor = if (selectedNavItem == NavItem.ONLINE_ORDERS) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                        labelTypography = if (selectedNavItem == NavItem.ONLINE_ORDERS) PincodeBusinessThemeV2.typography.titleMedium else PincodeBusinessThemeV2.typography.bodyLarge,
                        contentColor = if (selectedNavItem == NavItem.ONLINE_ORDERS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                        onClick = { scope.launch { actions.onOrdersClick() } }
                    )
                    // Divider before the catalog, complaints and reports group. It is drawn even
                    // when all three rows below are hidden.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = PincodeBusinessThemeV2.spacing.small,
                                vertical = PincodeBusinessThemeV2.spacing.medium
                            ),
                        thickness = PincodeBusinessThemeV2.spacing.xxxSmall,
                        color = ExtendedColorPalette.dividerColor
                    )
                    // Needs both the "catalog" feature from FeatureManager and the passed
                    // isCatalogVisible flag. If either is false, the row is omitted and the list
                    // closes up.
                    if (featureManager.isFeatureEnabled("catalog") && featureFlags.isCatalogVisible) {
                        IconTitleContent(
                            navItem = NavItem.CATALOG,
                            icon = painterResource(Res.drawable.ic_catalog),
                            iconTint = if (selectedNavItem == NavItem.CATALOG) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            containerColor = if (selectedNavItem == NavItem.CATALOG) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                            labelTypography = if (selectedNavItem == NavItem.CATALOG) PincodeBusinessThemeV2.typography.titleMedium else PincodeBusinessThemeV2.typography.bodyLarge,
                            contentColor = if (selectedNavItem == NavItem.CATALOG) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            onClick = { scope.launch { actions.onCatalogClick() } },
                        )
                    }

                    // The passed dispute history flag goes through FeatureManager.normalizeFlag
                    // before use, unlike the other passed flags, which are read directly. The row
                    // is shown only when the result is true.
                    if (featureManager.normalizeFlag(featureFlags.isDisputeHistoryVisible)) {
                        IconTitleContent(
                            navItem = NavItem.CUSTOMER_COMPLAINTS,
                            icon = painterResource(Res.drawable.ic_complaints),
                            iconTint = if (selectedNavItem == NavItem.CUSTOMER_COMPLAINTS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            containerColor = if (selectedNavItem == NavItem.CUSTOMER_COMPLAINTS) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                            labelTypography = if (selectedNavItem == NavItem.CUSTOMER_COMPLAINTS) PincodeBusinessThemeV2.typography.titleMedium else PincodeBusinessThemeV2.typography.bodyLarge,
                            contentColor = if (selectedNavItem == NavItem.CUSTOMER_COMPLAINTS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            onClick = { scope.launch { actions.onDisputeHistoryClick() } },
                        )
                    }
                    // Reports depends only on the passed isReportVisible flag.
                    if (featureFlags.isReportVisible) {
                        IconTitleContent(
                            navItem = NavItem.REPORTS,
                            icon = painterResource(Res.drawable.ic_reports),
                            iconTint = if (selectedNavItem == NavItem.REPORTS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            containerColor = if (selectedNavItem == NavItem.REPORTS) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                            labelTypography = if (selectedNavItem == NavItem.REPORTS) PincodeBusinessThemeV2.typography.titleMedium else PincodeBusinessThemeV2.typography.bodyLarge,
                            contentColor = if (selectedNavItem == NavItem.REPORTS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            onClick = { scope.launch { actions.onReportsClick() } },
                        )
                    }
                }
                // Manage staff needs the "store_onboarding" feature and the enclosing
                // showStoreSettings check. It is further wrapped in the permission composable
                // below.
                if (featureManager.isFeatureEnabled("store_onboarding")) {
                    // The row is the content of PermissionSpecificComposable, whose required list
                    // contains only ASSET_LEVEL_ROLE_ASSIGNMENT.
                    PermissionSpecificComposable(requiredFcPermissions = listOf(PermissionRegistry.ASSET_LEVEL_ROLE_ASSIGNMENT)) {
                        IconTitleContent(
                            navItem = NavItem.MANAGE_STAFF,
                            icon = painterResource(Res.drawable.ic_reports),
                            iconTint = if (selectedNavItem == NavItem.MANAGE_STAFF) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            containerColor = if (selectedNavItem == NavItem.MANAGE_STAFF) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                            labelTypography = if (selectedNavItem == NavItem.MANAGE_STAFF) PincodeBusinessThemeV2.typography.titleMedium else PincodeBusinessThemeV2.typography.bodyLarge,
                            contentColor = if (selectedNavItem == NavItem.MANAGE_STAFF) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                            onClick = { scope.launch { actions.onManageStaffClick() } },
                        )
                    }
                }
            }
        }

        // The bottom section has no weight, so it takes its measured height and stays at the foot
        // of the drawer however long the list above is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.backgroundPrimary, RectangleShape)
        ) {
            // Uses the divider's default thickness, unlike the list dividers, which pass
            // spacing.xxxSmall.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.xxSmall)
                    .padding(bottom = PincodeBusinessThemeV2.spacing.xSmall),
                color = ExtendedColorPalette.dividerColor
            )
            // Bottom rows use labelLarge when selected and labelMedium otherwise, a smaller pair
            // than the main list uses. Help is controlled only by isHelpVisible.
            if (featureFlags.isHelpVisible) {
                IconTitleContent(
                    navItem = NavItem.HELP,
                    icon = painterResource(Res.drawable.ic_catalog),
                    iconTint = if (selectedNavItem == NavItem.HELP) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                    containerColor = if (selectedNavItem == NavItem.HELP) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                    labelTypography = if (selectedNavItem == NavItem.HELP) PincodeBusinessThemeV2.typography.labelLarge else PincodeBusinessThemeV2.typography.labelMedium,
                    contentColor = if (selectedNavItem == NavItem.HELP) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                    onClick = { scope.launch { actions.onHelpClick() } }
                )
            }
            // Shares the showStoreSettings condition with the main list, so hiding the list also
            // hides this row.
            if (showStoreSettings) {
                IconTitleContent(
                    navItem = NavItem.STORE_SETTINGS,
                    icon = painterResource(Res.drawable.ic_settings),
                    iconTint = if (selectedNavItem == NavItem.STORE_SETTINGS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                    containerColor = if (selectedNavItem == NavItem.STORE_SETTINGS) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                    labelTypography = if (selectedNavItem == NavItem.STORE_SETTINGS) PincodeBusinessThemeV2.typography.labelLarge else PincodeBusinessThemeV2.typography.labelMedium,
                    contentColor = if (selectedNavItem == NavItem.STORE_SETTINGS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                    onClick = { scope.launch { actions.onStoreSettingsClick() } }
                )
            }
            // Printer settings depends only on the "printer_settings" feature from FeatureManager,
            // not on the passed flags or showStoreSettings.
            if (featureManager.isFeatureEnabled("printer_settings")) {
                IconTitleContent(
                    navItem = NavItem.PRINTER_SETTINGS,
                    icon = painterResource(Res.drawable.ic_printer),
                    iconTint = if (selectedNavItem == NavItem.PRINTER_SETTINGS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                    containerColor = if (selectedNavItem == NavItem.PRINTER_SETTINGS) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                    labelTypography = if (selectedNavItem == NavItem.PRINTER_SETTINGS) PincodeBusinessThemeV2.typography.labelLarge else PincodeBusinessThemeV2.typography.labelMedium,
                    contentColor = if (selectedNavItem == NavItem.PRINTER_SETTINGS) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                    onClick = { scope.launch { actions.onPrinterSettingsClick() } }
                )
            }
            // Profile has no condition; along with the header, it appears in every configuration.
            IconTitleContent(
                navItem = NavItem.PROFILE,
                icon = painterResource(Res.drawable.ic_profile),
                iconTint = if (selectedNavItem == NavItem.PROFILE) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                containerColor = if (selectedNavItem == NavItem.PROFILE) PincodeBusinessThemeV2.colors.selectedBackground else Color.Unspecified,
                labelTypography = if (selectedNavItem == NavItem.PROFILE) PincodeBusinessThemeV2.typography.labelLarge else PincodeBusinessThemeV2.typography.labelMedium,
                contentColor = if (selectedNavItem == NavItem.PROFILE) PincodeBusinessThemeV2.colors.selectedContent else PincodeBusinessThemeV2.colors.defaultContent,
                onClick = { scope.launch { actions.onProfileClick() } }
            )
            // Requires both the collected attendance state and showStoreSettings. Example: with
            // showStoreSettings true, the button is absent until observeState emits true, then
            // appears, and disappears again if a later emission is false.
            if (isAttendanceFeatureEnabled && showStoreSettings) {
                // Gap between the button and the Profile row. It sits inside the condition, so no
                // space is left when the button is hidden.
                Spacer(modifier = Modifier.size(Dimens.mediumGap))
                // isLoading is passed as a constant false, so the button's look does not change
                // while onCheckoutClick runs. The label comes from the attendance string resource.
                PBButtonV2(
                    modifier = Modifier.fillMaxWidth(),
                    data = PBButtonDataV2(
                        type = PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT,
                        text = stringResource(Res.string.attendance),
                        isLoading = false,
                        hasSmallHeight = true
                    ),
                    onClick = {
                        scope.launch { actions.onCheckoutClick() }
                    }
                )
            }
        }
    }
}

/**
 * JvmName sets the JVM method name to IconTitleContent. The function holds no state and makes no
 * selection decisions: the caller passes the resolved colours and typography. The label comes from
 * navItem.displayName, so the same NavItem always shows the same text.
 */
@Composable
@JvmName("IconTitleContent")
fun IconTitleContent(
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    labelTypography: TypographyV2Data,
    icon: Painter,
    iconTint: Color,
    navItem: NavItem,
    onClick: () -> Unit,
) {
    // Modifier order matters here. clip comes before background and clickable, so both the fill
    // and the press indication are cut to the rounded shape. padding comes last, so the padded
    // area is part of the tap target. RoundedCornerShape(4) is the Int percent overload, so each
    // corner radius is 4 percent of the row's shorter side; a 48 dp tall row gets corners of about
    // 1.9 dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4))
            .background(containerColor, RectangleShape)
            .clickable { onClick() }
            .padding(PincodeBusinessThemeV2.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // End padding makes the label start a small spacing after the icon; the tint is whatever
        // the caller chose for the selection state.
        PBIcon(
            painter = icon,
            modifier = Modifier.padding(end = PincodeBusinessThemeV2.spacing.small),
            tint = iconTint,
            size = 20
        )
        // weight(1f) gives the label all the width left after the icon. With maxLines 1 and
        // Ellipsis, a long displayName is cut with an ellipsis instead of wrapping and making the
        // row taller.
        themedText(
            text = navItem.displayName,
            style = labelTypography,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = contentColor
        )
    }
}
