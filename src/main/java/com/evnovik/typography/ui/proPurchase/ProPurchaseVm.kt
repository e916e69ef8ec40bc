/*
 * Backs a Pro purchase screen with two state flows and a login dialog flag. setProductDetailsState
 * turns billing product details into pricing cards in purchaseState, or into an error state when
 * no details arrived. onSkuSelected records analytics and stores the chosen plan in purchaseState;
 * onActivityCreated later reads that plan to launch the Play Billing flow, or opens the login
 * dialog when no user is logged in. refresh puts userFlow back into loading and reconnects
 * billing, whose answer brings fresh prices. All flow updates are emitted from coroutines in
 * viewModelScope, so they land after the calling method returns.
 */
package com.evnovik.typography.ui.proPurchase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnovik.typography.ui.home.ComposeHomeActivity
import com.evnovik.typography.R
import com.evnovik.typography.Models.GlobalClass
import io.app.core.AnalyticsLogger
import io.app.core.LifecycleCallbacks2
import io.app.core.PricingCardData
import io.app.core.PurchaseState
import io.app.core.PurchaseUiState
import io.app.core.LoadResult as Result
import io.app.core.SubscriptionPlan
import io.app.core.UserService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Implements the screen callbacks of LifecycleCallbacks2; the screen observes state only through
 * the sessionFlow, loginDialogState and userFlow overrides.
 */
class ProPurchaseVm(
    private val application: Application,
    private val userService: UserService,
    private val firebaseAnalytics: FirebaseAnalytics
) : LifecycleCallbacks2() {

    /**
     * Stays in Loading until setProductDetailsState emits Success or Error; selectedPlan keeps the
     * PurchaseUiState default until onSkuSelected replaces it.
     */
    private val purchaseState = MutableStateFlow(PurchaseUiState(Result.Loading()))
    override fun sessionFlow(): MutableStateFlow<PurchaseUiState> {
        return purchaseState
    }

    /**
     * Compose state read by the screen; this class only ever sets it to true.
     */
    val loginDialogOpen = mutableStateOf(false)

    override fun loginDialogState(): MutableState<Boolean> {
        return loginDialogOpen
    }

    /**
     * Starts the purchase of the currently selected plan, so onSkuSelected must have updated
     * purchaseState first or the default plan is bought.
     */
    override fun onActivityCreated(activity: Activity) {
        if (userService.isLoggedIn()) {
            val globalClass = (activity.application as GlobalClass)
            // Product details are looked up by plan id; a null map or a plan with no details both
            // end in the toast below.
            val productDetails = globalClass.lifecycle().productWithProductDetails.value
            val productDetailsEntry =
                productDetails?.get(purchaseState.value.selectedPlan.planId)
            if (productDetailsEntry == null) {
                Toast.makeText(activity, "Something went wrong please try again", Toast.LENGTH_LONG).show()
                return
            }

            // Lists the available offers in the log only; nothing else reads them.
            productDetailsEntry.subscriptionOfferDetails?.forEach { offer ->
                Log.i(
                    "BillingLifecycle",
                    "offer: ${offer.offerId}"
                )
            }
            AnalyticsLogger.logEvent(activity, Bundle(), "onSkuBuy")
            // Plan-specific events; any other plan id logs just the generic onSkuBuy event.
            when (purchaseState.value.selectedPlan.planId) {
                "one_month" -> {
                    firebaseAnalytics.logEvent("onSkuBuy_one_month", null)
                }

                "consume_year_pro_no_trial" -> {
                    firebaseAnalytics.logEvent(
                        "onSkuBuy_consume_year_pro_no_trial", null
                    )
                }

                "consume_three_months_pro" -> {
                    firebaseAnalytics.logEvent(
                        "onSkuBuy_consume_three_months_pro", null
                    )
                }
            }

            // Uses the first offer's token; with no offers an empty token is passed to the
            // builder.
            val offerToken = productDetailsEntry.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsEntry)
                    .setOfferToken(offerToken)
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            val billingLifecycle = globalClass.lifecycle()
            // A client that is not ready is only logged, and the launch is still attempted; its
            // failure then shows only in the logged response code.
            if (!billingLifecycle.billingClient.isReady) {
                Log.e("BillingLifecycle", "launchBillingFlow: BillingClient is not ready")
            }
            // The result is only logged here; the purchase outcome is not handled in this method.
            val billingResult = billingLifecycle.billingClient.launchBillingFlow(activity, billingFlowParams)
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Log.d("BillingLifecycle", "launchBillingFlow: BillingResponse $responseCode $debugMessage")

        } else {
            firebaseAnalytics.logEvent("PurchaseLoginDialogOpen", null)
            loginDialogOpen.value = true
        }
    }

    /**
     * When this activity is the last one in its task, home is started first so going back does not
     * close the app.
     */
    override fun onActivityCreatedUnused(activity: Activity) {
        if (activity.isTaskRoot) {
            activity.startActivity(Intent(activity, ComposeHomeActivity::class.java))
        }

        activity.onBackPressed()
    }

    override fun onSkuSelected(activeSku: SubscriptionPlan, context: Context) {
        val bundle = Bundle()
        bundle.putString("sku", activeSku.planId)
        AnalyticsLogger.logEvent(
            context, bundle, "onSkuSelected"
        )

        val bundle2 = Bundle()
        bundle2.putString("fb_content_type", activeSku.planId)
        AnalyticsLogger.logFirebaseEvent(context, bundle2, "onSkuSelected")

        when

            (activeSku.planId) {
            ("one_month") -> {
                firebaseAnalytics.logEvent("onSkuSelected_one_month", null)
            }

            ("consume_year_pro_no_trial") -> {
                firebaseAnalytics.logEvent(
                    "onSkuSelected_consume_year_pro_no_trial", null
                )
            }

            ("consume_three_months_pro") -> {
                firebaseAnalytics.logEvent(
                    "onSkuSelected_consume_three_months_pro", null
                )
            }
        }

        // Stores the choice for the next onActivityCreated; the state object is copied so the
        // pricing result is kept.
        viewModelScope.launch {
            purchaseState.emit(purchaseState.value.copy(selectedPlan = activeSku))
        }
    }

    override fun openPrivacyPolicy(context: Activity) {
        // Opens the privacy page in whatever app handles a web view intent.
        val intent = Intent(Intent.ACTION_VIEW, "https://app.example/privacy_policy.html".toUri())
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Separate from purchaseState: it carries the purchase process state, starting as Loading with
     * the flag false.
     */
    val userFlow: MutableStateFlow<PurchaseState> =
        MutableStateFlow(PurchaseState(Result.Loading(), false))

    override fun userFlow(): MutableStateFlow<PurchaseState> {
        return this.userFlow
    }

    /**
     * Lets outside code push a new purchase process state into userFlow.
     */
    fun updatePurchaseProcess(purchaseState: PurchaseState) {
        viewModelScope.launch {
            userFlow.emit(purchaseState)
        }
    }

    override fun refresh(activity: Activity) {
        val globalClass = (activity.application as GlobalClass)


        // Emitted before connecting so the screen shows loading while billing reconnects.
        viewModelScope.launch {
            this@ProPurchaseVm.userFlow.emit(PurchaseState(Result.Loading(), false))
        }
        // Asks billing again: its answer ends the loading state and brings prices or the error.
        globalClass.lifecycle().connect()
    }

    /**
     * Builds one pricing card per known plan and publishes them keyed by product id.
     */
    fun setProductDetailsState(productWithProductDetails: Map<String, ProductDetails>?) {
        val productDetails = arrayListOf<ProductDetails>()
        var yearPro: ProductDetails? = null
        // A null map means billing gave no details: the user gets a toast and the screen an Error
        // instead of prices.
        if (productWithProductDetails == null) {
            Toast.makeText(
                application, "Something went wrong please, Try again by restarting PixelFlow app", Toast.LENGTH_LONG
            ).show()
            viewModelScope.launch {
                purchaseState.emit(PurchaseUiState(Result.Error("Something went wrong please, Try again by restarting PixelFlow app")))
            }
            return

        }

        // Keeps only entries whose key equals a SubscriptionPlan planId; the Monthly plan's
        // details are held in yearPro as the base for the yearly saving.
        productWithProductDetails.forEach { subs ->
            SubscriptionPlan.values().forEach { sku ->
                if (subs.key == sku.planId) {
                    productDetails.add(subs.value)
                    if (sku == SubscriptionPlan.Monthly) {
                        yearPro = subs.value
                    }
                }
            }
        }

        val priceMap: MutableMap<String, PricingCardData> = mutableMapOf()
        productDetails.forEach { product ->


            val isCheaper: Boolean = product.productId == "consume_year_pro_no_trial"
            // Falls back to Yearly when the product id matches no plan.
            val planVal = SubscriptionPlan.values().filter { it.planId == product.productId }
            val planId =

                if (planVal.isNotEmpty()) planVal[0] else SubscriptionPlan.Yearly
            // All prices come from the first pricing phase of the first offer; when missing, the
            // display price is null, the amount 0 and the currency "??".
            val displayTotalCost =
                product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

            val actualTotalCost =
                product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros
                    ?: 0L

            val currencyCode =
                product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode
                    ?: "??"

            var discount = ""
            var valentinediscount: String? = null
            var valentinesaving: String? = null
            var offertag: String? = null

            var formattedPrice: String = displayTotalCost ?: "??"
            // Drops a trailing ".00", so "$9.00" shows as "$9"; other endings are left as they
            // are.
            if (formattedPrice.endsWith(".00")) {
                formattedPrice = formattedPrice.substring(0, formattedPrice.length - 3);
            }

            // Saving of the yearly consumable compared with twelve monthly payments
            if (isCheaper && yearPro != null) {
                val oneMonthYearMonthlyPrice =
                    yearPro?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros
                if (oneMonthYearMonthlyPrice != null) {
                    // Example: monthly 4,990,000 micros gives 59,880,000 a year; with the yearly
                    // product at 29,990,000 the saving is 29.89/59.88 = 0.499, shown as "49%"
                    // after truncation.
                    val fullConsumeYearPrice = oneMonthYearMonthlyPrice.toDouble() * 12
                    discount =
                        "${(((fullConsumeYearPrice - actualTotalCost) / fullConsumeYearPrice) * 100).toInt()}%"
                }
            }

            // A second subscription offer is shown as a special offer with its saving
            if (product.subscriptionOfferDetails?.get(0)?.offerId != null) {
                // Needs at least two offers; only the first two are compared.
                if (product.subscriptionOfferDetails!!.size > 1) {
                    val basePhase =
                        product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
                    val offerPhase =
                        product.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)
                    if (basePhase != null && offerPhase != null) {
                        val offerPrice = offerPhase.priceAmountMicros.toDouble()
                        // Measured against the second offer's price: base 10,000,000 and offer
                        // 20,000,000 micros give (20 − 10) / 20 × 100 = 50, so offertag reads "-
                        // Extra 50% off".
                        val discountVal: Int =
                            ((offerPrice - basePhase.priceAmountMicros) / offerPrice * 100).toInt()
                        val discountText = "$discountVal%"
                        valentinediscount = application.getString(R.string.valentine_offer)
                        valentinesaving = offerPhase.formattedPrice
                        offertag = "- Extra " + discountText + " off"
                    }
                }
            }

            // Only the yearly consumable gets a tag; if the monthly details were absent, discount
            // stays empty and the tag is just the save text and a space.
            val discountTag = if (isCheaper) application.getString(R.string.save) + " " + discount else null

            // A later product with the same id replaces the earlier card.
            priceMap[product.productId] =
                PricingCardData(
                    actualTotalCost,
                    valentinesaving,
                    formattedPrice,
                    currencyCode,
                    product.name,
                    planId,
                    valentinediscount,
                    isCheaper,
                    discountTag,
                    offertag
                )
        }
        viewModelScope.launch {
            // copy replaces the first constructor value with the Success result, so the selected
            // plan stays unchanged.
            purchaseState.emit(purchaseState.value.copy(Result.Success(priceMap)))
        }
    }
}
