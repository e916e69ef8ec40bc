package com.evnovik.typography.ui.home

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import io.app.core.HomeViewModel
import io.app.core.UserService

/** The home screen's view model: login state from the stored token, and the in-app update manager. */
class HomeVm(
    private val userService: UserService,
    private val application: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
) : HomeViewModel() {
    val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(application)

    init {
        loggedIn.value = userService.isLoggedIn()
    }

}
