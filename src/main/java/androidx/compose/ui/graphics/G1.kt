package androidx.compose.ui.graphics

/** Optimizer-named Bullhorn message courier service handed out by the Bullhorn component; it holds no state. */
class G1
