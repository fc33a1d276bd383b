/*
 * Draws a bordered card for the in-store customer, with a tinted strip holding the customer icon
 * on the left and a column on the right showing a title and then either the formatted name or a
 * missing-name message. The row's height is set to its intrinsic minimum, so the icon strip, which
 * fills the row's height, grows to match the text column rather than stretching without bound.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.provider.OrderModules
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * modifier has no default, so every caller must pass one, and it is applied before the card's own
 * width, height and border.
 */
@Composable
fun InStoreCustomerDetailView(
    name: String,
    modifier: Modifier
){
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.border,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
            )
    ){
        // Only the start corners are rounded, so the tinted background follows the left curve of
        // the border while its right edge meets the text column squarely.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(
                    PincodeBusinessThemeV2.colors.iconBackground,
                    RoundedCornerShape(
                        topStart = PincodeBusinessThemeV2.cornerRadius.card,
                        bottomStart = PincodeBusinessThemeV2.cornerRadius.card
                    )
                ),
            contentAlignment = Alignment.TopCenter
        ){
            // The padding is on the icon rather than on the box, so the tinted background still
            // covers the whole strip around it.
            PBIcon(
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.smallSpace),
                painter = painterResource(OrderModules.customerIcon.value),
                tint = Color.Unspecified,
                size = 40
            )
        }
        // weight(1f) gives the column all the width left after the icon strip, and its top padding
        // is the smaller spacing, so the title sits close to the card's top edge.
        Column(
            modifier = Modifier
                .padding(
                    start = PincodeBusinessThemeV2.spacing.contentPadding,
                    top = PincodeBusinessThemeV2.spacing.small,
                    end = PincodeBusinessThemeV2.spacing.contentPadding,
                    bottom = PincodeBusinessThemeV2.spacing.contentPadding
                )
                .weight(1f)
        ){
            themedText(stringResource(LazyServiceRegistry.customerDetailsTitle.value), style = PincodeBusinessThemeV2.typography.title)
            // Only an empty name shows the missing-name text; a name made of spaces is not empty
            // and goes to the format branch.
            if (name.isEmpty()) {
                themedText(stringResource(LazyServiceRegistry.customerNameMissing.value),
                    modifier = Modifier.padding(top= PincodeBusinessThemeV2.spacing.small)
                    ,style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.secondaryText)
            } else {
                // The name is passed as the format argument of customerNameFormat, so the string
                // resource decides where it appears, and both branches use the same padding, style
                // and colour.
                themedText(
                    modifier = Modifier.padding(top= PincodeBusinessThemeV2.spacing.small),
                    text = stringResource(LazyServiceRegistry.customerNameFormat.value, name),
                    style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.secondaryText
                )
            }
        }
    }
}
