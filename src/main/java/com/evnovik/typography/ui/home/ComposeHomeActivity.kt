package com.evnovik.typography.ui.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.LaunchedEffect
import com.evnovik.typography.Models.GlobalClass
import io.app.core.BaseHomeActivity
import io.app.core.HomeScreen
import io.app.core.UserService

/** The launcher's home screen: HomeScreen with its drawer, tabs and template sheet. */
class ComposeHomeActivity : BaseHomeActivity() {
    private val homeVm: HomeVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The billing client follows the home screen too: at each start it connects and checks the plans owned.
        lifecycle.addObserver((application as GlobalClass).lifecycle())
        setContent {
            // The drawer's theme switch picks the dark or light colours, of both Material themes the screen's
            // parts read.
            val dark = homeVm.darkTheme.value
            androidx.compose.material3.MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
                MaterialTheme(colors = if (dark) darkColors() else lightColors()) {
                    HomeScreen(homeVm)
                }
            }
            // Back with nothing open on the home screen leaves the app.
            LaunchedEffect(homeVm.exitRequested.value) {
                if (homeVm.exitRequested.value) finish()
            }
        }
    }

    // Back at the front, home takes the stored session again: a log in elsewhere (the paywall's login dialog) logs home
    // and the profile tab in.
    override fun onResume() {
        super.onResume()
        homeVm.loggedIn.value = UserService().isLoggedIn()
    }
}
