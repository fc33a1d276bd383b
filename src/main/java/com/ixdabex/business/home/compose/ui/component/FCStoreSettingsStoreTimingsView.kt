/*
 * Renders a store's weekly hours as a titled card. The view walks a nullable list of per-day
 * StoreHours, maps each list position to a weekday label and hands each non-null entry to the item
 * cell, with dividers between entries. The cell prints the day label and then, depending on the
 * StoreHours case, a closed text, an all-day text or one line per opening slot. Strings come from
 * resources exposed on HomeFeatureDependencies and all sizes and colours from
 * PincodeBusinessThemeV2.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.cmp.model.enums.StoreHours
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun FCStoreSettingsStoreTimingsItemCell(
    storeTimingDay: String,
    storeHours: StoreHours
) {
    // A bare Modifier shared by the column and every text; each padding call builds a new chain
    // from it, so paddings never add up between texts.
    val modifier = Modifier
    Column(modifier = modifier) {
        PBText.themedText(
            text = storeTimingDay,
            textStyle = PincodeBusinessThemeV2.typography.body14SemiBold
        )
        // Closed and Open24Hrs each draw one regular line with extra-small top padding, and only
        // the all-day text uses the primary colour.
        when (storeHours) {
            is StoreHours.Closed -> PBText.themedText(
                text = stringResource(HomeFeatureDependencies.storeTimings_closed.value),
                textStyle = PincodeBusinessThemeV2.typography.body14Regular,
                modifier = modifier.padding(top = PincodeBusinessThemeV2.spacing.extraSmall)
            )
            is StoreHours.Open24Hrs -> PBText.themedText(
                text = stringResource(HomeFeatureDependencies.storeTimings_24Hrs.value),
                textStyle = PincodeBusinessThemeV2.typography.body14Regular,
                modifier = modifier.padding(top = PincodeBusinessThemeV2.spacing.extraSmall),
                color = PincodeBusinessThemeV2.colors.primary
            )
            is StoreHours.Slot -> {
                // Each slot string gets its own full-width column; an empty slot list draws only
                // the day label.
                storeHours.slots.forEachIndexed { index, slot ->
                    Column(modifier = modifier.fillMaxWidth()) {
                        // Slot numbers are shown only when there is more than one slot
                        if (storeHours.slots.size != 1) {
                            // The heading number is one-based, so slots at index 0 and 1 show as 1
                            // and 2.
                            PBText.themedText(
                                text = stringResource(
                                    HomeFeatureDependencies.storeTimings_slots.value,
                                    index + 1
                                ),
                                textStyle = PincodeBusinessThemeV2.typography.body12Regular,
                                modifier = modifier.padding(top = PincodeBusinessThemeV2.spacing.small),
                                color = PincodeBusinessThemeV2.colors.textSecondary
                            )
                        }
                        PBText.themedText(
                            text = slot,
                            textStyle = PincodeBusinessThemeV2.typography.body12Regular,
                            modifier = modifier.padding(top = PincodeBusinessThemeV2.spacing.extraSmall)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun FCStoreSettingsStoreTimingsView(
    modifier: Modifier,
    list: List<StoreHours?>?
) {
    // A null list draws nothing at all, not even the title.
    list?.let { storeHours ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                .padding(PincodeBusinessThemeV2.spacing.large)
        ) {
            PBText.themedText(
                text = stringResource(HomeFeatureDependencies.storeTimings_title.value),
                textStyle = PincodeBusinessThemeV2.typography.sectionTitle
            )
            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
            // Null entries are skipped but keep their position, so with a null at index 2
            // Wednesday is left out and the next entry is still labelled Thursday.
            storeHours.forEachIndexed { index, it ->
                if (it != null) {
                    // Day label by list position, starting with Monday
                    val day: StringResource = when (index) {
                        // Positions past 6, such as an eighth entry at index 7, fall back to the
                        // Monday label.
                        0 -> HomeFeatureDependencies.storeTimings_monday.value
                        1 -> HomeFeatureDependencies.storeTimings_tuesday.value
                        2 -> HomeFeatureDependencies.storeTimings_wednesday.value
                        3 -> HomeFeatureDependencies.storeTimings_thursday.value
                        4 -> HomeFeatureDependencies.storeTimings_friday.value
                        5 -> HomeFeatureDependencies.storeTimings_saturday.value
                        6 -> HomeFeatureDependencies.storeTimings_sunday.value
                        else -> HomeFeatureDependencies.storeTimings_monday.value
                    }
                    // The cell gets the already resolved label text, not the resource.
                    FCStoreSettingsStoreTimingsItemCell(stringResource(day), it)
                    // The check uses the list size, not the count of non-null entries, so when the
                    // last entry is null the last drawn day is still followed by a divider.
                    if (index != storeHours.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
                            thickness = PincodeBusinessThemeV2.spacing.extraSmall,
                            color = PincodeBusinessThemeV2.colors.divider
                        )
                    }
                }
            }
        }
    }
}
