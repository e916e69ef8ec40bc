package io.app.core

/** State of a purchase: its result (purchased or not) and whether a purchase is already held. */
data class PurchaseState(
    @JvmField val result: LoadResult<Boolean>,
    @JvmField val active: Boolean,
) {
    /**
     * Whether the purchase screen shows the purchase's outcome in place of the plans: once a
     * purchase has ended unpaid (ProPurchaseObserver's Success(false)), its failure message with retry.
     */
    @JvmField val ready: Boolean = result is LoadResult.Success && result.value == false
}

/** The purchase screen: the priced plan cards by product id, and the plan the user picked. */
data class PurchaseUiState(
    @JvmField val result: LoadResult<Map<String, PricingCardData>>,
    @JvmField val selectedPlan: SubscriptionPlan = SubscriptionPlan.Yearly,
) {
    /** The paywall reads the plans as ImagesContract and the picked plan as selectedSku. */
    @JvmField val ImagesContract: LoadResult<Map<String, PricingCardData>> = result
    @JvmField val selectedSku: SubscriptionPlan = selectedPlan
}
