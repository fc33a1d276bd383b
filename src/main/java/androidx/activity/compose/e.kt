/*
 * Static helpers for composition code. They read the theme color inside a replace group, store a
 * canceller for a coroutine scope as the remembered value, and build a mutable property reference.
 */
package androidx.activity.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import com.ixdabex.business.designsystem.theme.BusinessThemeV2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.v
import kotlinx.coroutines.CoroutineScope

object e {

    @JvmStatic
    fun a(composer: Composer, key: Int, themeComposer: Composer, changed: Int): Long {
        // This must pair with endReplaceGroup below, and the color is read between the two so the
        // read belongs to this group.
        composer.startReplaceGroup(key)
        val color = BusinessThemeV2.colors(themeComposer, changed).themeColor()
        composer.endReplaceGroup()
        return color
    }

    @JvmStatic
    fun b(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        val canceller = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }

    @JvmStatic
    fun c(owner: Class<*>, name: String, signature: String, flags: Int, instance: v): MutablePropertyReference1Impl {
        val reference = MutablePropertyReference1Impl(owner, name, signature, flags)
        // Fails on a null instance
        instance.javaClass
        return reference
    }
}
