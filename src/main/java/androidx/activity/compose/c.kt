package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner

object c {

    @JvmStatic
    fun a(activity: ComponentActivity, content: ComposableLambda) {
        val androidContent = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // A ComposeView left as the first child is reused, so repeated calls swap content instead
        // of stacking views.
        val existing = androidContent.getChildAt(0) as? ComposeView
        if (existing != null) {
            existing.apply {
                setParentCompositionContext(null)
                setContent(content as @Composable () -> Unit)
            }
            return
        }
        // New views are added with the shared WRAP_CONTENT params in a.
        activity.setContentView(createView(activity, content), a)
    }

    private fun createView(activity: ComponentActivity, content: ComposableLambda): ComposeView {
        val view = ComposeView(activity).apply {
            setParentCompositionContext(null)
            setContent(content as @Composable () -> Unit)
        }
        val decorView = activity.window.decorView
        // Owners are set only when absent, so ones already attached to the decor view are kept.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity)
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, activity)
        }
        // Same check for the saved-state owner through its a/b accessors.
        if (ViewTreeSavedStateRegistryOwner.a(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.b(decorView, activity)
        }
        return view
    }

    @JvmField
    val a = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
