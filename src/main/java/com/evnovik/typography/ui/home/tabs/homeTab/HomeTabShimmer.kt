@file:JvmName("HomeTabShimmer")

package com.evnovik.typography.ui.home.tabs.homeTab

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

/**
 * HomeTab's shimmer: the theme's with a 1000 ms tween that repeats forever, bounded by the view
 * (the theme's copy and infiniteRepeatable take value classes, which Java can't call).
 */
@Composable
fun rememberHomeTabShimmer(): Shimmer = rememberShimmer(
    ShimmerBounds.View,
    LocalShimmerTheme.current.copy(animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Restart)),
)
