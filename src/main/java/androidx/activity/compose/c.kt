/*
 * Puts composable content on an activity. If a ComposeView is already the first child of the
 * content frame, it gets the new content. Otherwise a new ComposeView is built and set as the
 * content view with the shared wrap-content layout params. Before that, the decor view gets the
 * activity as its lifecycle, ViewModel store and saved-state owner wherever none is set yet.
 */
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object c {

    @JvmStatic
    fun a(activity: ComponentActivity, content: ComposableLambda) {
        val androidContent = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // This is null when the frame has no children or its first child is not a ComposeView, and
        // either case leads to building a fresh view.
        val existing = androidContent?.getChildAt(0) as? ComposeView
        if (existing != null) {
            existing.apply {
                setParentCompositionContext(null)
                setContent(content as @Composable () -> Unit)
            }
            return
        }
        // createView runs first, so the owners are on the decor view before the new view is
        // attached.
        activity.setContentView(createView(activity, content), a)
    }

    private fun createView(activity: ComponentActivity, content: ComposableLambda): ComposeView {
        val view = ComposeView(activity).apply {
            setParentCompositionContext(null)
            setContent(content as @Composable () -> Unit)
        }
        val decorView = activity.window.decorView
        // This only fills a gap: an owner already set on the decor view is kept.
        if (decorView.findViewTreeLifecycleOwner() == null) {
            decorView.setViewTreeLifecycleOwner(activity)
        }
        if (decorView.findViewTreeViewModelStoreOwner() == null) {
            decorView.setViewTreeViewModelStoreOwner(activity)
        }
        // Same check for the saved-state owner.
        if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
            decorView.setViewTreeSavedStateRegistryOwner(activity)
        }
        return view
    }

    @JvmField
    val a = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
