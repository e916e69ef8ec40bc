/*
 * Keeps one composable button body, a Text with the upgrade string resource, so callers reuse the
 * same lambda instance on every recomposition.
 */
package io.app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evnovik.typography.R

/** The premium card's (PremiumContent's) button text. */
object PremiumSingletons {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.upgrade)) }
}
