package androidx.room.util

import com.ixdabex.business.designsystem.resources.stringRes
import org.jetbrains.compose.resources.StringResource

/** Optimizer-named holder of the blank fallback text and the order screens' texts. */
object d {
    private val blank: StringResource by lazy {
        stringRes("com.ixdabex.business.order.provider.generated.resources", "blank", 1004, 13)
    }

    fun c(): StringResource = blank

    private val dText: StringResource by lazy { stringRes(D, "d_d", 2951, 15) }
    private val eText: StringResource by lazy { stringRes(D, "d_e", 2967, 15) }
    private val fText: StringResource by lazy { stringRes(D, "d_f", 2983, 15) }
    private val gText: StringResource by lazy { stringRes(D, "d_g", 2999, 15) }
    private val iText: StringResource by lazy { stringRes(D, "d_i", 3015, 15) }
    private val jText: StringResource by lazy { stringRes(D, "d_j", 3031, 15) }
    private val kText: StringResource by lazy { stringRes(D, "d_k", 3047, 15) }
    private val lText: StringResource by lazy { stringRes(D, "d_l", 3063, 15) }
    private val mText: StringResource by lazy { stringRes(D, "d_m", 3079, 15) }
    private val nText: StringResource by lazy { stringRes(D, "d_n", 3095, 15) }
    private val oText: StringResource by lazy { stringRes(D, "d_o", 3111, 15) }
    private val pText: StringResource by lazy { stringRes(D, "d_p", 3127, 15) }
    private val qText: StringResource by lazy { stringRes(D, "d_q", 3143, 15) }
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
