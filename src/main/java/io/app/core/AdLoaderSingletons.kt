package io.app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evnovik.typography.R

/** The download sheet's close button content (AdLoaderUiKt.LoaderScreen). */
object AdLoaderSingletons {
    @JvmField
    val CLOSE_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
}
