/*
 * Stops the screen from turning on when the given activity resumes.
 */
package com.ixdabex.business.crm.fullscreen;

import android.app.Activity;

public final class TurnScreenOnDisabler {

    public static void disableTurnScreenOn(Activity activity) {
        activity.setTurnScreenOn(false);
    }
}
