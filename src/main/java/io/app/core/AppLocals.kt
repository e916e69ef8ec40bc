package io.app.core

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app theme's colours the login and See all screens read (packed colour values), taken from the material colours. */
class AppColors(val primary: Long, val onPrimary: Long, val background: Long, val onSurface: Long) {
    /** The colour the See all sheet's scrim and surface are drawn from (the colour on surfaces). */
    fun getBaseColor(): Long = onSurface

    /** The premium card's (PremiumContent's) names: its accent (the primary colour), its text and border colour on the
     * background, the mute button's icon colour (on the primary colour). */
    fun getAccent(): Long = primary

    fun getOnBackground(): Long = onSurface

    fun getIconTint(): Long = onPrimary

    companion object {
        @JvmStatic
        fun of(colors: Colors) = AppColors(
            colors.primary.value.toLong(),
            colors.onPrimary.value.toLong(),
            colors.background.value.toLong(),
            colors.onSurface.value.toLong(),
        )
    }
}

/** The app theme's composition locals; the screen's activity provides its theme's colours. */
object AppLocals {
    @JvmField
    val Colors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.of(lightColors()) }
}
