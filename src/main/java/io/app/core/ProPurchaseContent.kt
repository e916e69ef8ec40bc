package io.app.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer

/** Sets the activity's content to the pro purchase screen (ProPurchaseScreenKt.ProPurchaseScreen) over vm. */
fun ComponentActivity.showProPurchaseScreen(vm: LifecycleCallbacks2) {
    setContent { MaterialTheme { ProPurchaseScreenKt.ProPurchaseScreen(vm, currentComposer, 0, 0) } }
}
