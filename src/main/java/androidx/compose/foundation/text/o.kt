package androidx.compose.foundation.text

import android.content.Context
import com.valdano.appandroid.bullhorn.injection.component.BullhornComponent
import com.valdano.appandroid.bullhorn.injection.component.BullhornComponentFactory

/** Optimizer-named holder of the process-wide Bullhorn component, built on first use from the application context. */
object o {
    @Volatile
    private var component: BullhornComponent? = null

    @JvmStatic
    internal fun g(context: Context): BullhornComponent =
        component ?: synchronized(this) {
            component ?: BullhornComponentFactory.createComponent(context.applicationContext).also { component = it }
        }
}
