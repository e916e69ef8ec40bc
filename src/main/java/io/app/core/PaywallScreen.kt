package io.app.core

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The pro purchase screen (what ProPurchaseScreenKt.ProPurchaseScreen draws): the plans with their
 * prices (the picked one marked), the buy button (which asks to log in first when logged out), the
 * privacy-policy link, the purchase state (a spinner while billing loads, "Pro" once purchased) and
 * the error view with retry when the prices can't be had.
 */
@Composable
fun PaywallScreen(vm: LifecycleCallbacks2) {
    val context = LocalContext.current
    val activity = context as Activity
    val pricing by vm.sessionFlow().collectAsState()
    val purchase by vm.userFlow().collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Pro") },
                navigationIcon = {
                    IconButton(onClick = { vm.onActivityCreatedUnused(activity) }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                purchase.result is LoadResult.Loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                purchase.active -> Text("Pro")
                else -> Text("Not purchased")
            }
            when (val result = pricing.result) {
                is LoadResult.Loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                is LoadResult.LoadError -> Box(Modifier.fillMaxWidth()) {
                    ErrorViewKt.ErrorView(null, result.message, { vm.refresh(activity) }, currentComposer, 0, 1)
                }
                is LoadResult.Success -> result.value.values.sortedBy { it.activeSku.ordinal }.forEach { card ->
                    Card(Modifier.fillMaxWidth().clickable { vm.onSkuSelected(card.activeSku, context) }) {
                        androidx.compose.foundation.layout.Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = pricing.selectedPlan == card.activeSku, onClick = { vm.onSkuSelected(card.activeSku, context) })
                            Column(Modifier.weight(1f)) {
                                Text(card.period ?: card.activeSku.planId)
                                card.labelText?.let { Text(it) }
                                card.subtitle?.let { Text(it + " " + (card.strikeThroughText ?: "") + " " + (card.extraOff ?: "")) }
                            }
                            Text(card.currencyStr ?: "")
                        }
                    }
                }
            }
            Button(onClick = { vm.onActivityCreated(activity) }, Modifier.fillMaxWidth(), enabled = !purchase.active) { Text("Continue") }
            TextButton(onClick = { vm.openPrivacyPolicy(activity) }) { Text("Privacy policy") }
        }
    }
    if (vm.loginDialogState().value) {
        LoginDialog(
            onDismiss = { vm.loginDialogState().value = false },
            showDialog = true,
            // Logged in: the purchase goes on (as PurchaseLoginAction does).
            onLogIn = {
                vm.loginDialogState().value = false
                vm.onActivityCreated(activity)
            },
            onLoginError = { },
        )
    }
}

/** Sets the activity's content to the pro purchase screen of vm. */
fun ComponentActivity.showPaywallScreen(vm: LifecycleCallbacks2) {
    setContent { MaterialTheme { PaywallScreen(vm) } }
}
