// Stand-in for compose material-navigation's BottomSheetNavigator (androidx.compose.material:material-navigation),
// which is not served here. Only the members the app calls; the sheet itself is compose material's ModalBottomSheetLayout.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Shows the top "bottomSheet" destination of the back stack in [sheetState]'s sheet. */
@Navigator.Name("bottomSheet")
class BottomSheetNavigator(val sheetState: ModalBottomSheetState) : Navigator<BottomSheetNavigator.Destination>() {

    class Destination(
        navigator: BottomSheetNavigator,
        val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator)

    private val empty = MutableStateFlow(emptyList<NavBackStackEntry>())

    internal val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (isAttached) state.backStack else empty

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }
}

@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetShape: Shape = androidx.compose.material.MaterialTheme.shapes.large,
    content: @Composable () -> Unit
) {
    val stack by bottomSheetNavigator.backStack.collectAsState()
    val entry = stack.lastOrNull()
    val sheetState = bottomSheetNavigator.sheetState
    // Only the back stack moves the sheet here: hiding the sheet by a swipe or a scrim tap does
    // not pop its entry, unlike material-navigation, whose layout pops the entry when the sheet is
    // dismissed.
    LaunchedEffect(entry) { if (entry != null) sheetState.show() else sheetState.hide() }
    androidx.compose.material.ModalBottomSheetLayout(
        sheetContent = {
            if (entry != null) (entry.destination as BottomSheetNavigator.Destination).content(this, entry)
            else Box(Modifier.size(1.dp))
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = sheetShape,
        content = content
    )
}
