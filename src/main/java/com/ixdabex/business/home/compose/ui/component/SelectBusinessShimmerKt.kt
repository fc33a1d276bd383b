package com.ixdabex.business.home.compose.ui.component

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun SelectBusinessShimmer() {
    // Shows the phone-number input shimmer as placeholder content inside a Scaffold.
    Scaffold {
        InputPhoneNumberShimmer()
    }
}
