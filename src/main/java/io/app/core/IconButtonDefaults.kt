package io.app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evnovik.typography.R

/** The download sheet's close button content (AdLoaderUiKt.LoaderScreen), under the holder name its line calls. */
object IconButtonDefaults {
    @JvmField
    val primary: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
}
