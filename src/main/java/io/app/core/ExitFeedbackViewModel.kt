/*
 * Holds the exit-feedback form as flags and submits it as a mutation. Callers set reason flags
 * through setReasonFlag and set the free-text message. submitFeedback then turns those flags into
 * a reason list, attaches the message and runs the request with an access-token header.
 */
package io.app.core

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExitFeedbackViewModel : ViewModel() {

    val hardToEditAnswer = MutableFlag(false)
    val hardToEditFlag = MutableFlag(false)
    val featureMissingFlag = MutableFlag(false)
    val animationsFlag = MutableFlag(false)

    val feedbackMessage = MutableFlag<String?>(null)
    val feedbackMessageLiveData: LiveData<String?> = feedbackMessage

    suspend fun submitFeedback(accessToken: String) {
        viewModelScope.launch(Dispatchers.Main) {}

        // Reasons are added in a fixed order. Others is added only when the message has
        // non-whitespace text.
        val reasons = arrayListOf<FeedbackReason>()
        if (hardToEditFlag.value == true)
            reasons.add(FeedbackReason.HardToEdit)
        if (featureMissingFlag.value == true)
            reasons.add(FeedbackReason.FeatureIsMissing)
        if (animationsFlag.value == true)
            reasons.add(FeedbackReason.NotSatisfiedWithAnimations)
        if (!feedbackMessageLiveData.value.isNullOrBlank())
            reasons.add(FeedbackReason.Others)

        // A null message is sent as Optional.Absent, which leaves the field out. A blank but
        // non-null message is still sent as Present.
        val tag = feedbackMessageLiveData.value
        val mutation = AddExitFeedbackMutation(
            reasons,
            if (tag == null) Optional.Absent else Optional.Present(tag)
        )

        // Any exception from building or running the call is logged and not rethrown.
        try {
            val call = ServiceLocator.createService().mutation(mutation)
            call.addHttpHeader(PrefsHelper.getDefaultKey(), accessToken)
            call.execute()
        } catch (e: Exception) {
            Log.e("ExitFeedbackDialogVM", "fetch: Failed to fetch request")
        }

        viewModelScope.launch(Dispatchers.Main) {}
    }

    /**
     * Others has no flag of its own; it comes from the message.
     */
    fun setReasonFlag(reason: FeedbackReason, enabled: Boolean) {
        when (reason) {
            FeedbackReason.HardToEdit -> hardToEditFlag.value = enabled
            FeedbackReason.FeatureIsMissing -> featureMissingFlag.value = enabled
            FeedbackReason.NotSatisfiedWithAnimations -> animationsFlag.value = enabled
            else -> {}
        }
    }

}
