package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.navigation.NavController

import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks

import io.ktor.http.Url

/** Parameterless lambdas over [target], selected by [kind]. */
class ActionLambda(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind other than 0, 1 or 2 takes the Url branch; a target of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> (target as ProductFormCallbacks).onClearBarcode()
            // Opens the overlay permission settings for this app
            1 -> {
                val activity = target as Activity
                // Request code 1 identifies this launch when the result comes back to the
                // activity.
                activity.startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${activity.packageName}"),
                    ),
                    1,
                )
            }
            2 -> (target as NavController).popBackStack()
            // an optimizer-merged lazy initialiser of ktor Url (one of its encoded parts); no caller passes this kind
            else -> return (target as Url).encodedUser
        }
        return Unit
    }
}
