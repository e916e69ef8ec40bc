package com.evnovik.typography.ui.home

import android.app.Activity
import android.app.Application
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import io.app.core.AppUpdateListener
import io.app.core.HomeViewModel
import io.app.core.UserService

/** The home screen's view model: login state from the stored token, and the in-app update check and flow. */
class HomeVm(
    private val userService: UserService,
    private val application: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
) : HomeViewModel() {
    val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(application)

    init {
        loggedIn.value = userService.isLoggedIn()
        // The update header shows when Play reports an update; where the Play update service is
        // absent the check fails and the header stays hidden.
        updateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    headerEnabled.value = true
                    headerReady.value = true
                }
            }
            .addOnFailureListener { Log.i("HomeVm", "update check failed: " + it.message) }
    }

    /** The update header's update button: the update flow through the app-update listener. */
    override fun onActivityRequested(activity: Activity) {
        updateManager.appUpdateInfo.addOnSuccessListener(AppUpdateListener(this, activity))
    }

}
