package androidx.room.util

import com.ixdabex.business.designsystem.resources.stringRes
import org.jetbrains.compose.resources.StringResource

/** Optimizer-named holder of the blank fallback text. */
object d {
    private val blank: StringResource by lazy {
        stringRes("com.ixdabex.business.order.provider.generated.resources", "blank", 1004, 13)
    }

    fun c(): StringResource = blank
}
