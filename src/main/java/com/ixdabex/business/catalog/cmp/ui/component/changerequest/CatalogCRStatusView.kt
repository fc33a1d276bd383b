package com.ixdabex.business.catalog.cmp.ui.component.changerequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * Displays a status badge for a change request, with optional detailed messages.
 *
 * @param status The current status of the change request (e.g., "UNDER_REVIEW", "APPROVED").
 * @param requestType Type of request (e.g., "UPDATE").
 * @param modifier Modifier for layout customization.
 * @param emphasized If true, shows the badge with larger padding and the message details.
 * @param messageMap Map of status to message configurations (default message and per-code messages).
 * @param tagMap Map of status to badge styles (colors, display names).
 * @param messageCodes List of specific message codes (optional).
 * @param rounded Whether to use the large corner radius instead of the small one (default: true).
 */
@Composable
fun CatalogCRStatusView(
    status: String,
    requestType: String,
    modifier: Modifier,
    emphasized: Boolean,
    messageMap: Map<String, StatusToMessageMapMeta>?,
    tagMap: Map<String, StatusTagMeta>?,
    messageCodes: List<String>?,
    rounded: Boolean = true,
) {
    // Extract badge styling from tag configuration or use default colors
    val bgColor = tagMap?.get(status)?.backgroundColor?.let {
        // A configured color that is not 6 or 8 hex digits after "#" throws during composition
        // instead of falling back to the theme color.
        Color(parseHexColor(it))
    } ?: PincodeBusinessThemeV2.colors.color15

    val textColor = tagMap?.get(status)?.textColor?.let {
        Color(parseHexColor(it))
    } ?: PincodeBusinessThemeV2.colors.color29

    // Get display text with fallback to default resource
    val text = tagMap?.get(status)?.displayName ?: stringResource(CatalogLazyRegistry.lazyDefaultStatusDisplayText.value)

    val cornerRadius = PincodeBusinessThemeV2.cornerRadius

    // Create shape with conditional rounding
    val shape = if (rounded) {
        // The rounded flag chooses only the corner radius; the color and padding do not depend on
        // it.
        RoundedCornerShape(cornerRadius.large)
    } else {
        RoundedCornerShape(cornerRadius.small)
    }
    val spacing = PincodeBusinessThemeV2.spacing

    val typo = PincodeBusinessThemeV2.typography
    val emphasisedStyle = if (emphasized) typo.body12SemiBold else typo.body12Regular

    // Status badge Box with dynamic styling
    Box(
        modifier = modifier.background(bgColor, shape)
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = if (emphasized) {
                Modifier
                    .padding(vertical = spacing.medium)
                    .padding(horizontal = spacing.large)

            } else {
                Modifier
                    .padding(vertical = spacing.baseSpace)
                    .padding(horizontal = spacing.medium)
            }
        ) {
            PBText.themedText(
                text = text,
                style = emphasisedStyle,
                color = textColor,
                modifier = Modifier.wrapContentWidth(Alignment.End)
            )

            // The ": " separator and the descriptions appear only in the emphasized badge.
            if(emphasized){
                PBText.themedText(
                    text = ": ",
                    style = emphasisedStyle,
                    color = textColor,
                    modifier = Modifier.wrapContentWidth(Alignment.End)
                )
                // After this check, messageCodes is smart-cast to non-null, which lets forEach run
                // on it.
                if (!messageCodes.isNullOrEmpty()){
                    Column(modifier = Modifier.padding(top= PincodeBusinessThemeV2.spacing.small)) {
                        messageCodes.forEach { messageCode ->
                            PBText.themedText(
                                text = getStatusDescription(messageMap, status, messageCode, true),
                                style = PincodeBusinessThemeV2.typography.body14Regular,
                                color = PincodeBusinessThemeV2.colors.color23,
                                modifier = Modifier.wrapContentWidth(Alignment.End)
                            )
                        }
                    }
                }
                else{
                    // Without message codes, the request type is passed as the code, so "UPDATE"
                    // selects the update wording.
                    PBText.themedText(
                        text = getStatusDescription(messageMap, status, requestType, false),
                        style = PincodeBusinessThemeV2.typography.body14Regular,
                        color = PincodeBusinessThemeV2.colors.color23,
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.small).wrapContentWidth(Alignment.End)
                    )
                }
            }
        }
    }
}

/**
 * Composable that generates descriptive text for a status badge.
 * Handles message resolution from status + message code combinations.
 */
@Composable
fun getStatusDescription(messageMap: Map<String, StatusToMessageMapMeta>?, status: String, messageCode: String, bullet: Boolean): String{
    // With no map at all, the result is empty even for known statuses; the built-in strings are
    // used only when a map exists but has no entry for the status.
    if (messageMap==null){
        return ""
    }
    // Default messages for common status/messageCode combinations
    var message = when(status){
        "UNDER_REVIEW" -> {
            // This also matches a message code literally equal to "UPDATE", not only a request
            // type.
            if(messageCode=="UPDATE"){
                stringResource(CatalogLazyRegistry.lazyUnderReviewUpdate.value)
            } else{
                stringResource(CatalogLazyRegistry.lazyUnderReviewDefault.value)
            }
        }
        "APPROVED" -> {
            if(messageCode=="UPDATE"){
                stringResource(CatalogLazyRegistry.lazyApprovedUpdate.value)
            } else{
                stringResource(CatalogLazyRegistry.lazyApprovedDefault.value)
            }
        }
        "REJECTED" -> {
            stringResource(CatalogLazyRegistry.lazyRejected.value)
        }
        else -> ""
    }

    // Check if custom message mapping exists for this status
    if(messageMap.containsKey(status)){
        val messageMapMeta = messageMap[status]
        if (messageMapMeta != null) {
            // A mapped status always replaces the built-in text with its default message, even if
            // no code matches.
            message = messageMapMeta.defaultMessage
            // Override with specific message if messageCode matches a mapped message code
            messageMapMeta.statusMessageList?.forEach { statusMessage ->
                if(statusMessage.code == messageCode){
                    // No break here, so if several entries share the code, the last one wins.
                    message = statusMessage.message
                }
            }
            // Bullets are added only to messages from the map; built-in strings and empty results
            // are returned unprefixed.
            if(bullet){
                message = " \u2022 $message"  // Add bullet point formatting
            }
        }
    }
    return message
}

/**
 * Converts hex color strings (e.g., "#FF0000") to ARGB color values as Long.
 * Supports both 6-digit (RGB) and 8-digit (ARGB) formats.
 */
fun parseHexColor(hex: String): Long {
    val hexValue = hex.removePrefix("#")
    return when (hexValue.length) {
        // A 6-digit value gets a full alpha byte, e.g. "#FF0000" becomes 0xFF0000 or 0xFF000000 =
        // 0xFFFF0000 (opaque red).
        6 -> hexValue.toLong(16) or 0xFF000000L  // Add full alpha for RGB
        // An 8-digit value is read as ARGB, so its first byte is the alpha.
        8 -> hexValue.toLong(16)                 // Use provided ARGB
        else -> throw IllegalArgumentException("Invalid hex color format")
    }
}
