/*
 * Hands out string resources from one generated resources package. Each resource is built by
 * stringRes only when its getter is first called, and the getter then returns that same cached
 * instance. c() gives the blank text; d() to q() give the other texts, one each.
 */
package androidx.room.util

import com.ixdabex.business.designsystem.resources.stringRes
import org.jetbrains.compose.resources.StringResource

/** Optimizer-named holder of the blank fallback text and the order screens' texts. */
object d {
    /**
     * The package is written out here instead of using D, but it is the same string.
     */
    private val blank: StringResource by lazy {
        stringRes("com.ixdabex.business.order.provider.generated.resources", "blank", 1040, 13)
    }

    fun c(): StringResource = blank

    /**
     * D is a compile-time constant, so these property initializers can use it even though it is
     * declared below the object.
     */
    private val dText: StringResource by lazy { stringRes(D, "d_d", 2987, 15) }
    private val eText: StringResource by lazy { stringRes(D, "d_e", 3003, 15) }
    private val fText: StringResource by lazy { stringRes(D, "d_f", 3019, 15) }
    private val gText: StringResource by lazy { stringRes(D, "d_g", 3035, 15) }
    private val iText: StringResource by lazy { stringRes(D, "d_i", 3051, 15) }
    private val jText: StringResource by lazy { stringRes(D, "d_j", 3067, 15) }
    private val kText: StringResource by lazy { stringRes(D, "d_k", 3083, 15) }
    private val lText: StringResource by lazy { stringRes(D, "d_l", 3099, 15) }
    private val mText: StringResource by lazy { stringRes(D, "d_m", 3115, 15) }
    private val nText: StringResource by lazy { stringRes(D, "d_n", 3131, 15) }
    private val oText: StringResource by lazy { stringRes(D, "d_o", 3147, 15) }
    private val pText: StringResource by lazy { stringRes(D, "d_p", 3163, 15) }
    private val qText: StringResource by lazy { stringRes(D, "d_q", 3179, 15) }
    /**
     * Each getter only reads its lazy property, so the first call to a getter is the one that
     * builds that resource.
     */
    fun d(): StringResource = dText
    fun e(): StringResource = eText
    fun f(): StringResource = fText
    fun g(): StringResource = gText
    fun i(): StringResource = iText
    fun j(): StringResource = jText
    fun k(): StringResource = kText
    fun l(): StringResource = lText
    fun m(): StringResource = mText
    fun n(): StringResource = nText
    fun o(): StringResource = oText
    fun p(): StringResource = pText
    fun q(): StringResource = qText
}

private const val D = "com.ixdabex.business.order.provider.generated.resources"
